// Stand-in for Minecraft (not its code): a level on the client or the server side.
package net.minecraft.world.level;

import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final LevelData levelData = new LevelData();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}
}
