/*
 * Intercepts each command run by an entity and handles those beginning with "item HoldingType". It
 * checks the pose name, then stores a pose number under "Hold" and a hand letter under "Hand" in
 * the tag of the entity's main-hand stack; PlayerRenderProcedure reads both values to pose the
 * arms. When a command is rejected, the event is cancelled if one is present and the player gets a
 * translated error. An accepted command is not cancelled here. The public overload runs the same
 * logic with no event, so it can report errors but never cancels anything.
 */
package net.lansazo.sih.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExecuteCommandProcedure {
	/**
	 * Passes the raw command string from the parse reader and uses the entity's own level
	 * (m_9236_) as the world.
	 */
	@SubscribeEvent
	public static void onCommand(CommandEvent event) {
		// When the command's source has no entity, the command is left alone.
		Entity entity = event.getParseResults().getContext().getSource().m_81373_();
		if (entity != null)
			execute(event, entity.m_9236_(), entity, event.getParseResults().getReader().getString());
	}

	/**
	 * Entry point for callers that have no CommandEvent; with a null event, a rejection still
	 * messages the player but cancels nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity, String command) {
		execute(null, world, entity, command);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, String command) {
		// A null entity or command returns at once, with no message.
		if (entity == null || command == null)
			return;
		// A command that does not start with "item HoldingType" is left untouched, so other item
		// commands run as normal.
		if (command.startsWith("item HoldingType")) {
			// Matching is by prefix, so text after a pose name still counts: "item HoldingType
			// Block LeftHand" passes, while "item HoldingType Shield" fails here and is refused.
			if (!command.startsWith("item HoldingType Block") && !command.startsWith("item HoldingType BowAndArrow") && !command.startsWith("item HoldingType CrossbowCharge")
					&& !command.startsWith("item HoldingType CrossbowHold") && !command.startsWith("item HoldingType Empty") && !command.startsWith("item HoldingType Item")
					&& !command.startsWith("item HoldingType Spyglass") && !command.startsWith("item HoldingType ThrowSpear") && !command.startsWith("item HoldingType TootHorn")) {
				// Cancelling needs an event that is both present and cancelable; the public
				// overload skips this step.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				// The error goes only to a Player, behind the m_5776_ level check; the
				// section-sign c prefix is a formatting code placed before the translated text.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c" + Component.m_237115_("commands.item.HoldingType.failed").getString()), false);
			} else {
				// Refuses only when both stacks checked here are the Blocks.f_50016_ item. One
				// differing stack passes this check; the next one refuses an empty main hand, since
				// the tags go on that stack.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()))) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7c" + Component.m_237115_("commands.item.HoldingType.failed.itemless").getString()), false);
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7c" + Component.m_237115_("commands.item.HoldingType.failed.mainhand").getString()), false);
				} else {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Hold", 0);
					if (command.startsWith("item HoldingType Block")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Hold", 1);
					} else if (command.startsWith("item HoldingType BowAndArrow")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Hold", 2);
					} else if (command.startsWith("item HoldingType CrossbowCharge")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Hold", 3);
					} else if (command.startsWith("item HoldingType CrossbowHold")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Hold", 4);
					} else if (command.startsWith("item HoldingType Empty")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Hold", 5);
					} else if (command.startsWith("item HoldingType Item")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Hold", 6);
					} else if (command.startsWith("item HoldingType Spyglass")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Hold", 7);
					} else if (command.startsWith("item HoldingType ThrowSpear")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Hold", 8);
					} else if (command.startsWith("item HoldingType TootHorn")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Hold", 9);
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Hand", "");
					// The hand is taken from the end of the whole command, so "... Spyglass
					// BothHands" stores "B". With no suffix, the main arm decides: a left-handed
					// player running "item HoldingType Item" gets "L", and an entity that is not a
					// LivingEntity also gets "L".
					if (command.endsWith("LeftHand")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Hand", "L");
					} else if (command.endsWith("RightHand")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Hand", "R");
					} else if (command.endsWith("BothHands")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Hand", "B");
					} else {
						// No hand given: use the entity's main arm
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_5737_() == HumanoidArm.RIGHT : false)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Hand", "R");
						} else {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Hand", "L");
						}
					}
					// The success message depends on the GameRules.f_46144_ rule in the world's
					// level data; on success the event stays uncancelled.
					if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46144_)) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("commands.item.HoldingType.success").getString()), false);
					}
				}
			}
		}
	}
}
