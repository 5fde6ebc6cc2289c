package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTrees;

// Stand-in for the game's biome class, with a few biomes in the live array. A block is a name.
public class BiomeGenBase {
    private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];

    public static final BiomeGenBase plains = new BiomeGenBase(1).set("Plains");
    public static final BiomeGenBase forest = new BiomeGenForest(4, 0).set("Forest");
    public static final BiomeGenBase forestHills = new BiomeGenForest(18, 0).set("ForestHills");
    public static final BiomeGenBase birchForest = new BiomeGenForest(27, 2).set("Birch Forest");
    public static final BiomeGenBase birchForestHills = new BiomeGenForest(28, 2).set("Birch Forest Hills");
    public static final BiomeGenBase roofedForest = new BiomeGenForest(29, 3).set("Roofed Forest");
    public static final BiomeGenBase flowerForest = new BiomeGenForest(132, 1).set("Flower Forest");

    public final int field_76756_M;
    public String field_76791_y, field_76752_A, field_76753_B;
    public float field_76748_D, field_76749_E, field_76750_F, field_76751_G;
    public int field_76759_H;
    public BiomeDecorator field_76760_I = new BiomeDecorator();

    public BiomeGenBase(int id) {
        this.field_76756_M = id;
    }

    public static BiomeGenBase[] func_150565_n() {
        return biomeList;
    }

    /**
     * Always gives a new plain oak generator and ignores rand, unlike the game, whose base biome
     * returns its shared big oak generator one time in ten.
     */
    public WorldGenAbstractTree func_150567_a(Random rand) {
        return new WorldGenTrees(false);
    }

    // Names one of the game's own biomes, gives it settings from its id and puts it in the array.
    BiomeGenBase set(String name) {
        int id = field_76756_M;
        field_76791_y = name;
        field_76752_A = name + " top";
        field_76753_B = name + " filler";
        field_76748_D = id / 10F;
        field_76749_E = id / 20F;
        field_76750_F = id / 30F;
        field_76751_G = id / 40F;
        field_76759_H = 0xFFFFFF - id;
        field_76760_I.field_76832_z = id + 1;
        field_76760_I.field_76802_A = id + 2;
        field_76760_I.field_76803_B = id + 3;
        field_76760_I.field_76804_C = id + 4;
        field_76760_I.field_76798_D = id + 5;
        biomeList[id] = this;
        return this;
    }
}
