// Stand-in for Minecraft (not its code): a kind of item.
package net.minecraft.world.item;

public class Item {
}
