// Stand-in for Minecraft's ServerPlayer: a player on the server, keeping the chat messages it is sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final List<Component> receivedMessages = new ArrayList<>();

    /** Stand-in constructor: the real one takes the server, the level, a GameProfile and client information. */
    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    @Override
    public void sendSystemMessage(Component message) {
        sendSystemMessage(message, false);
    }

    public void sendSystemMessage(Component message, boolean overlay) {
        receivedMessages.add(message);
    }

    /** Stand-in accessor: every message this player was sent, in order. */
    public List<Component> receivedMessages() {
        return Collections.unmodifiableList(receivedMessages);
    }
}
