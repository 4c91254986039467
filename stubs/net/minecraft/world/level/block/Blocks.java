// Stand-in for Minecraft (not its code): the blocks this mod names.
package net.minecraft.world.level.block;

public class Blocks {
	/** Air. */
	public static final Block f_50016_ = new Block();
}
