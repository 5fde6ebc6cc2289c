/*
 * Registers a Forge mod that loads the tree chances in pre-initialization and, during
 * initialization, replaces each BiomeGenForest in the biome array with a BiomeGenForestBigOaks
 * copy, skipping those whose field_76791_y contains "Birch" or "Roofed". Each copy is first
 * written into the same array slot. The code then looks for the static BiomeGenBase field that
 * holds the old instance, clears its final modifier and points it at the copy. A failure there
 * keeps the array change.
 */
package com.weltetra.bigtreemod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.BiomeGenForest;

import org.apache.logging.log4j.Logger;

@Mod(
    modid = BigOaksMod.MODID,
    name = BigOaksMod.NAME,
    version = BigOaksMod.VERSION
)
public class BigOaksMod {
    public static final String MODID = "bigoaks";
    public static final String NAME = "Big Oaks";
    public static final String VERSION = "1.0";

    /**
     * Assigned in preInit, so it is null until then; init relies on it being set.
     */
    public static Logger logger; 

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog(); 
        BigOaksConfig.load(event.getSuggestedConfigurationFile());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        replaceBiomeForestGenerators();
    }

    private void replaceBiomeForestGenerators() {
        // Slots of this array are overwritten in place in the loop below.
        BiomeGenBase[] biomeArray = BiomeGenBase.func_150565_n();
        
        for (int i = 0; i < biomeArray.length; i++) {
            BiomeGenBase biome = biomeArray[i];
            
            if (!(biome instanceof BiomeGenForest)) continue;
            if (biome.field_76791_y.contains("Birch") || biome.field_76791_y.contains("Roofed")) continue;
            
            try {
                // The copy reuses the original's field_76756_M as its id and copies its settings
                // from the original.
                BiomeGenForestBigOaks patched = new BiomeGenForestBigOaks(
                    biome.field_76756_M, 
                    (BiomeGenForest)biome 
                );
                
                biomeArray[i] = patched;
                logger.info("Array-patched BigOaks into: " + biome.field_76791_y);

                // The inner try keeps a failed static-field patch from undoing the array patch; it
                // only logs a warning.
                try {
                    Field targetField = getBiomeField(biome);
                    if (targetField != null) {
                        targetField.setAccessible(true);

                        // Removing FINAL from this Field object's modifiers is what lets set(null,
                        // ...) below write a static final field.
                        Field modifiersField = Field.class.getDeclaredField("modifiers");
                        modifiersField.setAccessible(true);
                        modifiersField.setInt(targetField, targetField.getModifiers() & ~Modifier.FINAL);

                        targetField.set(null, patched);
                        logger.info("Static field also patched for: " + biome.field_76791_y);
                    }
                } catch (Exception e) {
                    logger.warn("Static field patch failed for " + biome.field_76791_y + " (array patch still applied): " + e.getMessage());
                }
                
            } catch (Exception e) {
                logger.error("Failed to patch biome: " + biome.field_76791_y, e);
            }
        }
    }
    
    private Field getBiomeField(BiomeGenBase biome) {
        // Matches by identity. Reading with a null receiver throws for instance fields, which are
        // skipped. The first static field whose value is this exact biome object is returned, or
        // null if none matches.
        for (Field field : BiomeGenBase.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                Object value = field.get(null);
                if (value == biome) return field;
            } catch (Exception ignored) {}
        }
        return null;
    }
}
