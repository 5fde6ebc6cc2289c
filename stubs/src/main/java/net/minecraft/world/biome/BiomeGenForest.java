package net.minecraft.world.biome;

// Stand-in for the game's forest biome; its first int field holds the forest type
// (0 plain, 1 flower, 2 birch, 3 roofed).
public class BiomeGenForest extends BiomeGenBase {
    private final int forestType;

    public BiomeGenForest(int id, int forestType) {
        super(id);
        this.forestType = forestType;
    }
}
