package com.evrenor.deco_storage.handler;

import com.evrenor.deco_storage.Config;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered only for the physical client, so a dedicated server never sends this greeting.
 */
@Mod.EventBusSubscriber(modid = "deco_storage", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class WelcomeMessageHandler {

    // Greets the player once; the flag is persisted in the config afterwards.
    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!Config.hasShownWelcomeMessage) {
            // An empty literal is the root so each appended part keeps its own style; only the mod
            // name is gold.
            event.getEntity().m_213846_(Component.m_237113_("")
                    .m_7220_(Component.m_237115_("message.deco_storage.welcome_prefix"))
                    .m_7220_(Component.m_237113_("Decorative Storage").m_130940_(ChatFormatting.GOLD))
                    .m_7220_(Component.m_237113_("! 🎉")));

            // The visible address and the click target are separate strings; change both together.
            event.getEntity().m_213846_(Component.m_237115_("message.deco_storage.support_prefix")
                    .m_7220_(Component.m_237113_("https://creator.example/support")
                            .m_130938_(style -> style
                                    .m_131140_(ChatFormatting.YELLOW)
                                    .m_131162_(true)
                                    .m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://creator.example/support")))));

            // Set only after both messages are sent.
            Config.HAS_SHOWN_WELCOME_MESSAGE.set(true);
        }
    }
}
