// Stand-in for Minecraft (not its code): a humanoid's arms.
package net.minecraft.world.entity;

public enum HumanoidArm {
	LEFT, RIGHT
}
