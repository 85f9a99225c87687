// Stand-in for Minecraft's Minecraft: the client, its open screen and integrated server.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.server.IntegratedServer;

import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    @Nullable
    public Screen screen;
    public final Font font = new Font();
    @Nullable
    private IntegratedServer singleplayerServer;

    private Minecraft() {
    }

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    @Nullable
    public IntegratedServer getSingleplayerServer() {
        return singleplayerServer;
    }

    /** Stand-in: the host sets the integrated server once it has started it. */
    public void standinSetSingleplayerServer(IntegratedServer server) {
        this.singleplayerServer = server;
    }

    public void setScreen(@Nullable Screen screen) {
        this.screen = screen;
    }
}
