// Stand-in for Minecraft (not its code): a player renderer reduced to its model.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidModel;

public class PlayerRenderer {
	private final HumanoidModel model;

	public PlayerRenderer(HumanoidModel model) {
		this.model = model;
	}

	public HumanoidModel m_7200_() {
		return model;
	}
}
