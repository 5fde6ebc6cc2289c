/*
 * Defines a forest biome subclass that copies a vanilla forest's settings and picks trees using
 * the chances in BigOaksConfig. The constructor recovers the forest variant from the original by
 * reflection and passes it to the superclass. It then copies the listed fields across and builds
 * three tree generators once. Each call to func_150567_a draws birch first, then big oak, then
 * falls back to the regular tree.
 */
package com.weltetra.bigtreemod;

import java.lang.reflect.Field;
import java.util.Random;

import net.minecraft.world.biome.BiomeGenForest;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenForest;
import net.minecraft.world.gen.feature.WorldGenTrees;

/**
 * Forest biome whose tree choice uses the chances in BigOaksConfig.
 */
public class BiomeGenForestBigOaks extends BiomeGenForest {

    private final WorldGenBigTree bigTreeGen;
    private final WorldGenTrees treeGen;
    private final WorldGenForest birchGen;

    /**
     * Scans declared int fields in declaration order and returns the first value from 0 to 3. It
     * returns 0 when no field qualifies or every read fails.
     */
    private static int getForestType(BiomeGenForest original) {
        for (Field f : BiomeGenForest.class.getDeclaredFields()) {
            if (f.getType() == int.class) {
                f.setAccessible(true);
                try {
                    int val = f.getInt(original);
                    if (val >= 0 && val <= 3) return val;
                } catch (Exception ignored) {}
            }
        }
        return 0;
    }

    public BiomeGenForestBigOaks(int biomeId, BiomeGenForest original) {
        super(biomeId, getForestType(original));

        this.field_76791_y = original.field_76791_y;
        this.field_76752_A = original.field_76752_A;
        this.field_76753_B = original.field_76753_B;
        this.field_76748_D = original.field_76748_D;
        this.field_76749_E = original.field_76749_E;
        this.field_76750_F = original.field_76750_F;
        this.field_76751_G = original.field_76751_G;
        this.field_76759_H = original.field_76759_H;
        // The values are copied into this biome's own field_76760_I rather than sharing the
        // original's object.
        this.field_76760_I.field_76832_z = original.field_76760_I.field_76832_z;
        this.field_76760_I.field_76803_B = original.field_76760_I.field_76803_B;
        this.field_76760_I.field_76802_A = original.field_76760_I.field_76802_A;
        this.field_76760_I.field_76804_C = original.field_76760_I.field_76804_C;
        this.field_76760_I.field_76798_D = original.field_76760_I.field_76798_D;

        this.bigTreeGen = new WorldGenBigTree(false);
        this.treeGen    = new WorldGenTrees(false);
        this.birchGen   = new WorldGenForest(false, false);
    }

    @Override
    public WorldGenAbstractTree func_150567_a(Random rand) {
        // Birch is tried first. With birchChance 5 and bigOakChance 10, birch is chosen 1/5 of the
        // time, big oak 4/5 × 1/10 = 8%, and regular trees 72%. The config minimum of 1 keeps
        // nextInt's bound positive.
        if (rand.nextInt(BigOaksConfig.birchChance) == 0) {
            return birchGen;      
        }
        if (rand.nextInt(BigOaksConfig.bigOakChance) == 0) {
            return bigTreeGen;    
        }
        return treeGen;           
    }
}
