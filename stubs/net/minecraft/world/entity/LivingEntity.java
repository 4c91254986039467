// Stand-in for Minecraft (not its code): an entity with two hands and a main arm.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final ItemStack mainHand;
	private final ItemStack offHand;
	private final HumanoidArm mainArm;

	public LivingEntity(Level level, ItemStack mainHand, ItemStack offHand, HumanoidArm mainArm) {
		super(level);
		this.mainHand = mainHand;
		this.offHand = offHand;
		this.mainArm = mainArm;
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public ItemStack m_21206_() {
		return offHand;
	}

	public HumanoidArm m_5737_() {
		return mainArm;
	}
}
