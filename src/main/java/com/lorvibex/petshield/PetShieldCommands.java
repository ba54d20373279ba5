/*
 * Registers a gamemaster-only /petshield command whose single reload subcommand re-reads the
 * config file into the shared AutoConfig holder. The result is reported to the caller. Since
 * EventHandler fetches the config on every hit, a successful reload changes protection from the
 * next hit.
 */
package com.lorvibex.petshield;

import com.lorvibex.petshield.config.PetShieldConfig;
import com.mojang.brigadier.Command;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public final class PetShieldCommands {
    private PetShieldCommands() {}

    public static void register() {
        CommandRegistrationEvent.EVENT.register((dispatcher, registryAccess, selection) ->
                dispatcher.register(
                        Commands.literal("petshield")
                                .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                                // reload straight from pet_shield.json on disk
                                .then(Commands.literal("reload").executes(ctx -> {
                                    // load() reports whether the file parsed, and the branch below
                                    // uses that to choose between a success and a failure reply.
                                    boolean ok = AutoConfig.getConfigHolder(PetShieldConfig.class).load();
                                    if (ok) {
                                        // Passing true also broadcasts the success message to
                                        // other operators.
                                        ctx.getSource().sendSuccess(
                                                () -> Component.literal("Pet Shield config reloaded from disk."),
                                                true);
                                        return Command.SINGLE_SUCCESS;
                                    }
                                    ctx.getSource().sendFailure(Component.literal(
                                            "Pet Shield config reload FAILED — check config/pet_shield.json syntax."));
                                    // A zero result tells Brigadier the command did not succeed.
                                    return 0;
                                }))
                )
        );
    }
}
