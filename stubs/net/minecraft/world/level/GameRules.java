// Stand-in for Minecraft (not its code): true/false game rules, on unless set off.
package net.minecraft.world.level;

import java.util.HashSet;
import java.util.Set;

public class GameRules {
	/** sendCommandFeedback: whether players are told a command's success. */
	public static final Key f_46144_ = new Key("sendCommandFeedback");
	private final Set<Key> off = new HashSet<>();

	public boolean m_46207_(Key rule) {
		return !off.contains(rule);
	}

	public void set(Key rule, boolean on) {
		if (on)
			off.remove(rule);
		else
			off.add(rule);
	}

	public record Key(String name) {
	}
}
