package net.minecraft.world.gen.feature;

// Stand-in for the game's plain oak tree generator.
public class WorldGenTrees extends WorldGenAbstractTree {

    public WorldGenTrees(boolean notify) {}
}
