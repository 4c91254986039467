// Stand-in for Brigadier (not its code): holds the command's text.
package com.mojang.brigadier;

public class StringReader {
	private final String string;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}
}
