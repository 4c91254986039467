// Stand-in for Minecraft (not its code): only the arm poses of a humanoid model.
package net.minecraft.client.model;

public class HumanoidModel {
	/** Left arm pose. */
	public ArmPose f_102815_ = ArmPose.EMPTY;
	/** Right arm pose. */
	public ArmPose f_102816_ = ArmPose.EMPTY;

	public enum ArmPose {
		EMPTY, ITEM, BLOCK, BOW_AND_ARROW, THROW_SPEAR, CROSSBOW_CHARGE, CROSSBOW_HOLD, SPYGLASS, TOOT_HORN
	}
}
