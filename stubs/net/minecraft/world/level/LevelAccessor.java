// Stand-in for Minecraft (not its code): what a procedure may read of a level.
package net.minecraft.world.level;

import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	LevelData m_6106_();
}
