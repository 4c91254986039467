// Stand-in for Minecraft (not its code): a player who keeps, in order, what it is told.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final List<Component> told = new ArrayList<>();

	public Player(Level level, ItemStack mainHand, ItemStack offHand, HumanoidArm mainArm) {
		super(level, mainHand, offHand, mainArm);
	}

	/** Shows a message in chat, or above the hotbar when actionBar is set. */
	public void m_5661_(Component message, boolean actionBar) {
		told.add(message);
	}
}
