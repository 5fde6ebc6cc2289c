/*
 * Tests start the mod through StandInHost in a fresh temporary game folder, then check the config
 * file it leaves, which biome slots it swaps, and the tree mix the Forest slot returns. The biome
 * array and BigOaksConfig's fields are static and outlive a test, so each test calls load before
 * reading them. Tree counts use a fixed seed, so they repeat from run to run.
 */
package com.weltetra.bigtreemod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;

import host.StandInHost;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.BiomeGenForest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Drives the mod as the host does: preInit, then init, then asking biomes for trees.
class BigOaksModTest {

    @TempDir
    File gameDir;

    // Starts the mod, with this config text if not null, and returns the config file's text.
    private String load(String configText) throws Exception {
        // StandInHost passes gameDir/config and the event appends the mod id, so this path holds
        // only while the id is bigoaks, which the logger-name check also relies on.
        File config = new File(gameDir, "config/bigoaks.cfg");
        if (configText != null) {
            config.getParentFile().mkdirs();
            Files.write(config.toPath(), configText.getBytes());
        }
        StandInHost.load(BigOaksMod.class, gameDir);
        return new String(Files.readAllBytes(config.toPath()));
    }

    // What the Forest slot gave for 10000 trees.
    private static Map<String, Integer> trees() {
        return StandInHost.countTrees(BiomeGenBase.func_150565_n()[4], new Random(1), 10000);
    }

    @Test
    void loadRunsPreInitThenInit() throws Exception {
        load(null);
        assertEquals("bigoaks", BigOaksMod.logger.getName());
        assertTrue(BiomeGenBase.func_150565_n()[4] instanceof BiomeGenForestBigOaks);
    }

    @Test
    void missingConfigIsWrittenWithBothEntriesAndComments() throws Exception {
        // (?s) lets .* span lines; the pattern wants each comment line above its key and big oak
        // ahead of birch, the order in which getInt added them.
        assertTrue(load(null).matches("(?s)# 1-in-N chance to spawn a big oak.*"
            + "\ngeneral.bigOakChance=10\n.*# 1-in-N chance to spawn a birch.*\ngeneral.birchChance=5\n.*"));
    }

    @Test
    void onlyPlainForestsAreReplacedKeepingTheirSlotAndSettings() throws Exception {
        BiomeGenBase[] before = BiomeGenBase.func_150565_n().clone();
        load(null);
        BiomeGenBase[] after = BiomeGenBase.func_150565_n();
        Field type = BiomeGenForest.class.getDeclaredField("forestType");
        type.setAccessible(true);
        for (int i = 0; i < before.length; i++) {
            BiomeGenBase old = before[i];
            // Only Forest, ForestHills and Flower Forest should be swapped; every other slot must
            // still hold the very same object.
            if (!(old instanceof BiomeGenForest) || old.field_76791_y.matches(".*(Birch|Roofed).*")) {
                assertSame(old, after[i]);
                continue;
            }
            assertTrue(after[i] instanceof BiomeGenForestBigOaks);
            assertEquals(type.get(old), type.get(after[i]));
            // The decorator reference is skipped here and compared field by field below, so a
            // replacement may carry its own decorator with equal counts.
            for (Field f : BiomeGenBase.class.getFields()) {
                if (f.getType() != BiomeDecorator.class) assertEquals(f.get(old), f.get(after[i]), f.getName());
            }
            for (Field f : BiomeDecorator.class.getFields()) {
                assertEquals(f.get(old.field_76760_I), f.get(after[i].field_76760_I), f.getName());
            }
        }
    }

    @Test
    void replacedForestPicksTreesByBothChances() throws Exception {
        load(null);
        Map<String, Integer> counts = trees();
        // The numbers assume birch is tried first: 10000/5 = 2000 birch, then one in 10 of the
        // other 8000 = 800 big oaks, leaving 7200 plain oaks.
        assertEquals(2000, counts.get("WorldGenForest"), 200);
        assertEquals(800, counts.get("WorldGenBigTree"), 150);
        assertEquals(7200, counts.get("WorldGenTrees"), 250);
    }

    @Test
    void userValuesAreHeldToTheRangeAndAChanceOfOneAlwaysWins() throws Exception {
        // The file is not rewritten, and 0 is held to 1, so a big oak is chosen whenever birch is not.
        String text = "general.bigOakChance=0\ngeneral.birchChance=5000\n";
        // Both keys already exist, so getInt adds nothing and save is skipped; 5000 is held to
        // 1000.
        assertEquals(text, load(text));
        assertEquals(1000, BigOaksConfig.birchChance);
        // countTrees only adds keys it sees, so no plain oak shows as a missing key, not a zero.
        assertNull(trees().get("WorldGenTrees"));
        // Setting the field skips the file; with both chances at 1, birch, tried first, takes all
        // 10000.
        BigOaksConfig.birchChance = 1;
        assertEquals(10000, trees().get("WorldGenForest"));
    }
}
