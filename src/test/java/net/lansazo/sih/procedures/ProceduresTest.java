/*
 * Tests the command procedure and the render procedure together through the shared bus. A
 * CommandEvent writes a Hold number and a Hand letter on the main-hand stack's tag, and
 * RenderPlayerEvent.Pre reads them back into arm poses. Every test builds its own players, so tags
 * never carry from one test to the next. Only the registration in load is shared, and it must run
 * before any post.
 */
package net.lansazo.sih.procedures;

import static net.minecraft.client.model.HumanoidModel.ArmPose.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.HumanoidModel.ArmPose;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;

/** Drives both procedures as the game does: registered on the event bus, with events posted to it. */
class ProceduresTest {
	static final String SUCCESS = "The pose for the item in your main hand was set.";
	/**
	 * Compared whole, so any change to the wording or the type list must be made here too. The §
	 * and c that open it are Minecraft's chat code for red text.
	 */
	static final String FAILED = "\u00A7cUnknown holding type. Use one of: Block, BowAndArrow, CrossbowCharge, CrossbowHold, Empty, Item, Spyglass, ThrowSpear, TootHorn.";

	/**
	 * Runs once, before any test posts. Without it every post would return false and change
	 * nothing.
	 */
	@BeforeAll
	static void load() {
		MinecraftForge.EVENT_BUS.register(ExecuteCommandProcedure.class);
		MinecraftForge.EVENT_BUS.register(PlayerRenderProcedure.class);
	}

	/**
	 * Each flag picks a fresh Item or air for that hand. mainArm is the side used when a command
	 * names no hand.
	 */
	static Player player(boolean mainHand, boolean offHand, HumanoidArm mainArm) {
		// An empty hand gets an air stack of its own, so that no test writes on the shared empty stack.
		Item air = Blocks.f_50016_.m_5456_();
		return new Player(new Level(false), new ItemStack(mainHand ? new Item() : air), new ItemStack(offHand ? new Item() : air), mainArm);
	}

	/**
	 * The tests expect true for a refused command and false for one that was accepted or ignored.
	 */
	static boolean command(CommandSourceStack source, String text) {
		return MinecraftForge.EVENT_BUS.post(new CommandEvent(new ParseResults<>(new CommandContextBuilder<>(source), new StringReader(text))));
	}

	static boolean command(Player player, String text) {
		return command(new CommandSourceStack(player), text);
	}

	/**
	 * Gives the messages in order as the words the player sees, with translatable keys looked up.
	 */
	static List<String> told(Player player) {
		return player.told.stream().map(Component::getString).toList();
	}

	/**
	 * Writes the tags directly, skipping the command, so render can be tried with any Hold and any
	 * letter, even one the command never writes, such as X.
	 */
	static Player tagged(double hold, String hand) {
		Player player = player(true, false, HumanoidArm.RIGHT);
		player.m_21205_().m_41784_().m_128347_("Hold", hold);
		player.m_21205_().m_41784_().m_128359_("Hand", hand);
		return player;
	}

	/** Renders the player on a model whose arms start in the given pose; gives the left and right pose. */
	static List<ArmPose> render(Player player, ArmPose before) {
		HumanoidModel model = new HumanoidModel();
		model.f_102815_ = before;
		model.f_102816_ = before;
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, new PlayerRenderer(model)));
		return List.of(model.f_102815_, model.f_102816_);
	}

	@Test
	void commandStoresHoldAndHandOnTheMainHandStack() {
		String[] types = {"Block", "BowAndArrow", "CrossbowCharge", "CrossbowHold", "Empty", "Item", "Spyglass", "ThrowSpear", "TootHorn"};
		for (int i = 0; i < types.length; i++) {
			Player player = player(true, false, HumanoidArm.RIGHT);
			assertFalse(command(player, "item HoldingType " + types[i] + " LeftHand"));
			// Hold is the type's 1-based place in the list: Block is 1, Empty is 5, TootHorn is 9.
			assertEquals(i + 1, player.m_21205_().m_41784_().m_128459_("Hold"), types[i]);
			// LeftHand is stored as the single letter L.
			assertEquals("L", player.m_21205_().m_41784_().m_128461_("Hand"));
			assertEquals(List.of(SUCCESS), told(player));
		}
	}

	@Test
	void renderSetsTheArmPosesFromTheTags() {
		// Hold 2 is BowAndArrow, and Hand B puts it on both arms.
		assertEquals(List.of(BOW_AND_ARROW, BOW_AND_ARROW), render(tagged(2, "B"), EMPTY));
	}

	@Test
	void commandRefusesAnUnknownTypeAndEmptyHands() {
		Player player = player(true, false, HumanoidArm.RIGHT);
		assertTrue(command(player, "item HoldingType Sword"));
		assertEquals(List.of(FAILED), told(player));
		// A refused type writes no Hold, so the tag still reads 0, which m_128459_ gives for a
		// missing key.
		assertEquals(0, player.m_21205_().m_41784_().m_128459_("Hold"));

		Player emptyHanded = player(false, false, HumanoidArm.RIGHT);
		assertTrue(command(emptyHanded, "item HoldingType Block"));
		assertEquals(List.of("\u00A7cYou are holding nothing in either hand."), told(emptyHanded));

		Player offHandOnly = player(false, true, HumanoidArm.RIGHT);
		// Only the main hand counts. An item held in the off hand alone is still refused, with a
		// different message from the one given when both hands are empty.
		assertTrue(command(offHandOnly, "item HoldingType Block"));
		assertEquals(List.of("\u00A7cYou are holding nothing in your main hand."), told(offHandOnly));
		assertEquals(0, offHandOnly.m_21205_().m_41784_().m_128459_("Hold"));
	}

	@Test
	void handComesFromTheLastWordElseTheMainArm() {
		// Each case is {arguments, main arm, expected Hand}. LeftHand, RightHand or BothHands
		// gives L, R or B whatever the arm. With no hand word the main arm decides, so Item with
		// LEFT gives L.
		String[][] cases = {{"Item LeftHand", "RIGHT", "L"}, {"Item RightHand", "LEFT", "R"}, {"Item BothHands", "RIGHT", "B"}, {"Item", "RIGHT", "R"}, {"Item", "LEFT", "L"}};
		for (String[] c : cases) {
			Player player = player(true, false, HumanoidArm.valueOf(c[1]));
			command(player, "item HoldingType " + c[0]);
			assertEquals(c[2], player.m_21205_().m_41784_().m_128461_("Hand"), c[0] + " " + c[1]);
		}
	}

	@Test
	void feedbackRuleOffWritesTheTagsSilently() {
		Player player = player(true, false, HumanoidArm.RIGHT);
		// With sendCommandFeedback off, the command still succeeds and writes Hold 5 (Empty), but
		// nothing is told.
		player.m_9236_().m_6106_().m_5470_().set(GameRules.f_46144_, false);
		assertFalse(command(player, "item HoldingType Empty"));
		assertEquals(5, player.m_21205_().m_41784_().m_128459_("Hold"));
		assertEquals(List.of(), told(player));
	}

	@Test
	void otherCommandsAndSourcesWithoutAnEntityAreLeftAlone() {
		Player player = player(true, false, HumanoidArm.RIGHT);
		assertFalse(command(player, "give @s stone"));
		// A source with no entity passes through uncancelled, even for an unknown type. The checks
		// below show that neither command told anything or wrote a Hand.
		assertFalse(command(new CommandSourceStack(null), "item HoldingType Sword"));
		assertEquals(List.of(), told(player));
		assertEquals("", player.m_21205_().m_41784_().m_128461_("Hand"));
	}

	@Test
	void executeWithoutAnEventStillTellsTheFailure() {
		Player player = player(true, false, HumanoidArm.RIGHT);
		// Called directly with a level and an entity, and no event. The failure message is still
		// sent.
		ExecuteCommandProcedure.execute(player.m_9236_(), player, "item HoldingType Sword");
		assertEquals(List.of(FAILED), told(player));
	}

	@Test
	void eachHoldNumberGivesItsPoseOnTheArmsTheHandNames() {
		// Ordered like the command's type list, so index i matches Hold i+1. This is not the
		// enum's own order.
		ArmPose[] poses = {BLOCK, BOW_AND_ARROW, CROSSBOW_CHARGE, CROSSBOW_HOLD, EMPTY, ITEM, SPYGLASS, THROW_SPEAR, TOOT_HORN};
		for (int i = 0; i < poses.length; i++) {
			// Both arms start in the next pose in the list, wrapping at the end, so an unchanged
			// arm can never look as if it had been set.
			ArmPose before = poses[(i + 1) % poses.length];
			for (String hand : new String[] {"R", "L", "B", "X"})
				assertEquals(List.of("LB".contains(hand) ? poses[i] : before, "RB".contains(hand) ? poses[i] : before), render(tagged(i + 1, hand), before), "Hold " + (i + 1) + " Hand " + hand);
		}
	}

	@Test
	void withoutHoldOnlyEmptyHandsChangeThePoses() {
		// With no Hold tag, empty hands turn both ITEM arms to EMPTY, while a held item leaves
		// them as they were.
		assertEquals(List.of(EMPTY, EMPTY), render(player(false, false, HumanoidArm.RIGHT), ITEM));
		assertEquals(List.of(ITEM, ITEM), render(player(true, false, HumanoidArm.RIGHT), ITEM));
	}
}
