/*
 * On player login, sends a chat greeting and a clickable support link when a config flag is still
 * false, then sets that config value to true so later logins skip the greeting.
 */
package com.evrenor.deco_storage.handler;

import com.evrenor.deco_storage.Config;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Registered on the game event bus for the client dist only.
 */
@EventBusSubscriber(modid = "deco_storage", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class WelcomeMessageHandler {

    // Greets the player once; the flag is persisted in the config afterwards.
    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!Config.hasShownWelcomeMessage) {
            // An empty literal root lets the translated prefix, the gold mod name and the suffix
            // each keep their own style.
            event.getEntity().sendSystemMessage(Component.literal("")
                    .append(Component.translatable("message.deco_storage.welcome_prefix"))
                    .append(Component.literal("Decorative Storage").withStyle(ChatFormatting.GOLD))
                    .append(Component.literal("! 🎉")));

            // Clicking the yellow underlined text opens the same address through an OPEN_URL click
            // event.
            event.getEntity().sendSystemMessage(Component.translatable("message.deco_storage.support_prefix")
                    .append(Component.literal("https://creator.example/support")
                            .withStyle(style -> style
                                    .withColor(ChatFormatting.YELLOW)
                                    .withUnderlined(true)
                                    .withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://creator.example/support")))));

            // Set only after both messages have been sent.
            Config.HAS_SHOWN_WELCOME_MESSAGE.set(true);
        }
    }
}
