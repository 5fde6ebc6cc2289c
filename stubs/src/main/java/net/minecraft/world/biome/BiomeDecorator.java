package net.minecraft.world.biome;

// Stand-in for the game's biome decorator: only the per-chunk counts the mod copies.
public class BiomeDecorator {
    public int field_76832_z, field_76802_A, field_76803_B, field_76804_C, field_76798_D;
}
