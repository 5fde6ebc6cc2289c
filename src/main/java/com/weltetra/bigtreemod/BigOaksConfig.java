/*
 * Keeps the two 1-in-N tree chances as static fields and fills them from a Forge configuration
 * file under "general", clamping each value to 1..1000 with defaults of 10 and 5.
 */
package com.weltetra.bigtreemod;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class BigOaksConfig {

    public static int bigOakChance     = 10;
    public static int birchChance      = 5;

    public static void load(File configFile) {
        Configuration cfg = new Configuration(configFile);
        cfg.load();
        bigOakChance = cfg.getInt(
            "bigOakChance", "general", 10, 1, 1000,
            "1-in-N chance to spawn a big oak. Lower number = more big oaks. Default: 10 \n " 
            + "WARNING; DO NOT EXCEED A TOTAL VALUE OF 100 AS THE GAME WILL BREAK " +
            "FOR EXAMPLE YOU CANNOT SET ONE VALUE TO 100 AND THE OTHER TO 5"
        );
        birchChance = cfg.getInt(
            "birchChance", "general", 5, 1, 1000,
            "1-in-N chance to spawn a birch tree. Lower number = more birch. Default: 5"
        );
        // The file is written back only when loading changed it, for example by adding a missing
        // key.
        if (cfg.hasChanged()) cfg.save();
    }
}
