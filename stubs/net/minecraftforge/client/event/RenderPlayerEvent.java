// Stand-in for Forge (not its code): posted around a player's render.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class RenderPlayerEvent extends Event {
	private final Player player;
	private final PlayerRenderer renderer;

	public RenderPlayerEvent(Player player, PlayerRenderer renderer) {
		this.player = player;
		this.renderer = renderer;
	}

	public Player getEntity() {
		return player;
	}

	public PlayerRenderer getRenderer() {
		return renderer;
	}

	/** Posted before the player is rendered. */
	public static class Pre extends RenderPlayerEvent {
		public Pre(Player player, PlayerRenderer renderer) {
			super(player, renderer);
		}
	}
}
