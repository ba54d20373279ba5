// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> {
    private final String literal;
    private final Map<String, LiteralArgumentBuilder<S>> children = new HashMap<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.put(child.literal, child);
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    /**
     * Brigadier builders have no execute method; here the builder tree dispatches itself, matching
     * only literal words, and a child whose requires check fails reads as unknown.
     */
    public int execute(String[] words, int next, S source) {
        if (next == words.length && command != null) return command.run(new CommandContext<>(source));
        LiteralArgumentBuilder<S> child = next < words.length ? children.get(words[next]) : null;
        if (child == null || !child.requirement.test(source)) throw new IllegalArgumentException("Unknown or incomplete command");
        return child.execute(words, next + 1, source);
    }
}
