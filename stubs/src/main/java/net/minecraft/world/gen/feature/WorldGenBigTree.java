package net.minecraft.world.gen.feature;

// Stand-in for the game's big oak generator.
public class WorldGenBigTree extends WorldGenAbstractTree {

    public WorldGenBigTree(boolean notify) {}
}
