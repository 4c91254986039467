package net.lansazo.sih;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's main class. Forge constructs it and registers each @Mod.EventBusSubscriber class of
 * the mod, so the procedures need no registering here.
 */
@Mod(SihMod.MODID)
public class SihMod {
	public static final String MODID = "sih";
}
