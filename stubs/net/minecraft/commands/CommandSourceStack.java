// Stand-in for Minecraft (not its code): where a command comes from.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final Entity entity;

	public CommandSourceStack(Entity entity) {
		this.entity = entity;
	}

	/** The entity that ran the command, or null for a source with none. */
	public Entity m_81373_() {
		return entity;
	}
}
