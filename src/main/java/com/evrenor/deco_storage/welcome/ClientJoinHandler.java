/*
 * Shows the two TextUtil messages to the client player one time and records this in WelcomeConfig
 * so that later sessions skip them. If the saved flag is already set, no tick listener is
 * registered at all; otherwise the listener counts ticks and fires once.
 */
package com.evrenor.deco_storage.welcome;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class ClientJoinHandler {
    private static boolean shown = false;
    private static int ticksWaited = 0;

    public static void register(WelcomeConfig config) {
        if (config.shown) {
            shown = true;
            return;
        }

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_746 player = class_310.method_1551().field_1724;
            // Wait a short while after the player appears before showing the messages once
            if (!shown && player != null && ticksWaited > 40) {
                player.method_7353(TextUtil.getWelcomeMessage(), false);
                player.method_7353(TextUtil.getSupportMessage(), false);
                shown = true;
                config.shown = true;
                config.save();
            }
            if (!shown) ticksWaited++;
        });
    }
}
