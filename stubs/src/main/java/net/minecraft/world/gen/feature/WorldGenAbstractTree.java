package net.minecraft.world.gen.feature;

// Stand-in for the game's tree generator base class; nothing is generated here.
public abstract class WorldGenAbstractTree {
}
