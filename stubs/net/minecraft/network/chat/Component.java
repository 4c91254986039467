// Stand-in for Minecraft (not its code): chat text, literal or a key looked up in the en_us
// language files of the mods on the class path.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Component {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static Map<String, String> language;
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	/** The text; a key that no language file has shows as itself. */
	public String getString() {
		return translatable ? language().getOrDefault(text, text) : text;
	}

	/**
	 * Built once, from each en_us.json named by a modId in a mods.toml on the class path. Real
	 * Minecraft looks keys up in the language the game has loaded instead.
	 */
	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			ClassLoader loader = Component.class.getClassLoader();
			try {
				for (URL mods : Collections.list(loader.getResources("META-INF/mods.toml"))) {
					String toml;
					try (InputStream in = mods.openStream()) {
						toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					}
					Matcher modId = MOD_ID.matcher(toml);
					while (modId.find()) {
						URL lang = loader.getResource("assets/" + modId.group(1) + "/lang/en_us.json");
						if (lang != null)
							try (Reader reader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
								language.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
							}
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return language;
	}
}
