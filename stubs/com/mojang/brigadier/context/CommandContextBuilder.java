// Stand-in for Brigadier (not its code): holds the source a command runs from.
package com.mojang.brigadier.context;

public class CommandContextBuilder<S> {
	private final S source;

	public CommandContextBuilder(S source) {
		this.source = source;
	}

	public S getSource() {
		return source;
	}
}
