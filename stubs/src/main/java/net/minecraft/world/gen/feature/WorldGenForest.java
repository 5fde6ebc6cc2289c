package net.minecraft.world.gen.feature;

// Stand-in for the game's birch tree generator.
public class WorldGenForest extends WorldGenAbstractTree {

    public WorldGenForest(boolean notify, boolean tall) {}
}
