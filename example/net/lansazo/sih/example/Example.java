/*
 * Runs the mod's two procedures outside the game, with one player for the whole run. Each input
 * line is posted to the event bus as a CommandEvent from that player, and then a
 * RenderPlayerEvent.Pre is posted on a fresh model. The player and the tags on its held stack last
 * from line to line. So a command sets the poses printed for its own line and for later lines,
 * until another command changes them.
 */
package net.lansazo.sih.example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;

import net.lansazo.sih.SihMod;
import net.lansazo.sih.procedures.ExecuteCommandProcedure;
import net.lansazo.sih.procedures.PlayerRenderProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;

/**
 * Plays the host's part on the stand-in: loads the mod, then for each command read from standard
 * input posts it as a player would, and renders the player once. With any argument the player
 * holds nothing.
 */
public class Example {
	public static void main(String[] args) throws IOException {
		new SihMod();
		// Only classes passed to register are called by post. Without these two lines every line
		// would print cancelled: false and both arms EMPTY.
		MinecraftForge.EVENT_BUS.register(ExecuteCommandProcedure.class);
		MinecraftForge.EVENT_BUS.register(PlayerRenderProcedure.class);
		// With no arguments the main hand gets a new item stack with a tag of its own. With any
		// argument it holds the shared empty stack, whose item is air's.
		ItemStack held = args.length == 0 ? new ItemStack(new Item()) : ItemStack.f_41583_;
		Player player = new Player(new Level(false), held, ItemStack.f_41583_, HumanoidArm.RIGHT);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			// Drops a leading slash, so "/item HoldingType Block" and "item HoldingType Block" are
			// posted the same.
			String command = line.startsWith("/") ? line.substring(1) : line;
			boolean canceled = MinecraftForge.EVENT_BUS.post(new CommandEvent(new ParseResults<>(new CommandContextBuilder<>(new CommandSourceStack(player)), new StringReader(command))));
			for (Component message : player.told)
				System.out.println("told: " + message.getString());
			// Cleared so that each line prints only the messages its own command caused.
			player.told.clear();
			System.out.println("cancelled: " + canceled);
			// A new model per line starts both arms at EMPTY, so the printed poses come from this
			// render alone.
			HumanoidModel model = new HumanoidModel();
			MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, new PlayerRenderer(model)));
			System.out.println("left arm: " + model.f_102815_ + ", right arm: " + model.f_102816_);
		}
	}
}
