/*
 * Holds the mod's common config: one flag that records whether the welcome message has been shown.
 * The value is mirrored into a static field whenever the config file is loaded or reloaded.
 */
package com.evrenor.deco_storage;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = "deco_storage", bus = EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue HAS_SHOWN_WELCOME_MESSAGE = BUILDER
            .comment("Whether the welcome message has already been shown")
            .define("hasShownWelcomeMessage", false);

    static final ModConfigSpec SPEC = BUILDER.build();

    public static boolean hasShownWelcomeMessage;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        hasShownWelcomeMessage = HAS_SHOWN_WELCOME_MESSAGE.get();
    }
}
