// Stand-in for Minecraft's ClickEvent: what clicking a text part does (e.g. open a URL).
package net.minecraft.network.chat;

import java.util.Objects;

public class ClickEvent {
    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ClickEvent event && action == event.action && Objects.equals(value, event.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, value);
    }

    @Override
    public String toString() {
        return "ClickEvent{action=" + action + ", value='" + value + "'}";
    }

    public enum Action {
        OPEN_URL("open_url");

        /**
         * The name is dropped, unlike Minecraft, which keeps it for serialisation.
         */
        Action(String name) {
        }
    }
}
