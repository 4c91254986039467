// Stand-in for Minecraft (not its code): a block and its item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Block {
	private final Item item = new Item();

	public Item m_5456_() {
		return item;
	}
}
