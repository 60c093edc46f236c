// Stand-in: Mojang's brigadier CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) {
		LiteralArgumentBuilder<S> node = root;
		for (String word : input.trim().split(" +")) {
			node = node == null ? null : node.arguments.stream()
					.filter(n -> n.literal.equals(word) && n.requirement.test(source)).findFirst().orElse(null);
		}
		// Failure throws IllegalArgumentException here; Brigadier throws the checked
		// CommandSyntaxException.
		if (node == null || node.command == null) {
			throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		}
		return node.command.applyAsInt(new CommandContext<>(source));
	}
}
