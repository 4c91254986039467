/*
 * Before each player is drawn on the client, reads the "Hold" number and "Hand" letter that
 * ExecuteCommandProcedure stores on the main-hand stack, then overrides the model's arm poses to
 * match. A Hand of "R" or "B" sets f_102816_ and a Hand of "L" or "B" sets f_102815_, so "B" poses
 * both arms. Hold values 1 to 9 select BLOCK, BOW_AND_ARROW, CROSSBOW_CHARGE, CROSSBOW_HOLD,
 * EMPTY, ITEM, SPYGLASS, THROW_SPEAR and TOOT_HORN, in the same order as the command's pose names.
 * Any other Hold value leaves the poses alone unless both hand stacks are the Blocks.f_50016_
 * item.
 */
package net.lansazo.sih.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerRenderProcedure {
	/**
	 * Registered for the client dist only, since it works on HumanoidModel from the client model
	 * package; the model comes from the renderer's m_7200_ and is changed in place.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderPlayerEvent.Pre event) {
		execute(event, event.getEntity(), event.getRenderer().m_7200_());
	}

	/**
	 * Lets other code apply the same pose logic to any entity and model without an event.
	 */
	public static void execute(Entity entity, HumanoidModel model) {
		execute(null, entity, model);
	}

	private static void execute(@Nullable Event event, Entity entity, HumanoidModel model) {
		// Returns without changing the model when either argument is null.
		if (entity == null || model == null)
			return;
		// These keys must match the ones ExecuteCommandProcedure writes; renaming one side alone
		// stops any pose from applying.
		String holdKey = "Hold";
		String handKey = "Hand";
		// Each branch reads the main-hand stack again and compares the stored number with ==; Hold
		// 1 gives BLOCK. A Hand value other than "R", "L" or "B", such as the empty string,
		// matches neither inner test, so no pose changes even though Hold is set.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(holdKey) == 1) {
			// The two hand tests are separate ifs rather than else-if, which is what lets "B" set
			// both fields.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("R"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102816_ = HumanoidModel.ArmPose.BLOCK;
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("L"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102815_ = HumanoidModel.ArmPose.BLOCK;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(holdKey) == 2) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("R"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102816_ = HumanoidModel.ArmPose.BOW_AND_ARROW;
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("L"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102815_ = HumanoidModel.ArmPose.BOW_AND_ARROW;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(holdKey) == 3) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("R"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102816_ = HumanoidModel.ArmPose.CROSSBOW_CHARGE;
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("L"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102815_ = HumanoidModel.ArmPose.CROSSBOW_CHARGE;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(holdKey) == 4) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("R"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102816_ = HumanoidModel.ArmPose.CROSSBOW_HOLD;
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("L"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102815_ = HumanoidModel.ArmPose.CROSSBOW_HOLD;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(holdKey) == 5) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("R"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102816_ = HumanoidModel.ArmPose.EMPTY;
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("L"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102815_ = HumanoidModel.ArmPose.EMPTY;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(holdKey) == 6) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("R"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102816_ = HumanoidModel.ArmPose.ITEM;
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("L"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102815_ = HumanoidModel.ArmPose.ITEM;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(holdKey) == 7) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("R"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102816_ = HumanoidModel.ArmPose.SPYGLASS;
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("L"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102815_ = HumanoidModel.ArmPose.SPYGLASS;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(holdKey) == 8) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("R"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102816_ = HumanoidModel.ArmPose.THROW_SPEAR;
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("L"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102815_ = HumanoidModel.ArmPose.THROW_SPEAR;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(holdKey) == 9) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("R"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102816_ = HumanoidModel.ArmPose.TOOT_HORN;
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("L"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_(handKey).equals("B"))) {
				model.f_102815_ = HumanoidModel.ArmPose.TOOT_HORN;
			}
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())) {
			// Both fields are set to EMPTY together, overriding whatever pose the renderer chose
			// for each arm.
			model.f_102815_ = HumanoidModel.ArmPose.EMPTY;
			model.f_102816_ = HumanoidModel.ArmPose.EMPTY;
		}
	}
}
