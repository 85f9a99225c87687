// Stand-in for Minecraft's StateDefinition: a block's properties and every state they combine into.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    private final List<Property<?>> properties;
    private final Map<Map<Property<?>, Comparable<?>>, S> statesByValues = new HashMap<>();
    private final List<S> states = new ArrayList<>();

    /** Stand-in: makes one state for each combination of property values. */
    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values, StateDefinition<O, S> definition);
    }

    private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        // Properties combine in the order they were added, but Minecraft's StateDefinition orders
        // them by name, so the order of states, and so which one any() returns, can differ here.
        for (Property<?> property : this.properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> partial : combinations) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(partial);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        for (Map<Property<?>, Comparable<?>> values : combinations) {
            Map<Property<?>, Comparable<?>> fixed = Collections.unmodifiableMap(values);
            S state = factory.create(owner, fixed, this);
            statesByValues.put(fixed, state);
            states.add(state);
        }
    }

    /** The first state: every property at its first value. */
    public S any() {
        return states.get(0);
    }

    /** Stand-in: the state holding exactly these values. */
    S stateFor(Map<Property<?>, Comparable<?>> values) {
        S state = statesByValues.get(values);
        if (state == null) {
            throw new IllegalArgumentException("No state of " + owner + " has the values " + values);
        }
        return state;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> add(Property<?>... toAdd) {
            for (Property<?> property : toAdd) {
                if (properties.containsKey(property.getName())) {
                    throw new IllegalArgumentException(owner + " has duplicate property: " + property.getName());
                }
                // Only a property with no values is refused here, while Minecraft also refuses one
                // with a single value and badly formed names.
                if (property.getPossibleValues().isEmpty()) {
                    throw new IllegalArgumentException(owner + " attempted use property " + property.getName() + " with no values");
                }
                properties.put(property.getName(), property);
            }
            return this;
        }

        /** Stand-in form of create: the factory makes each state. */
        public StateDefinition<O, S> create(Factory<O, S> factory) {
            return new StateDefinition<>(owner, new ArrayList<>(properties.values()), factory);
        }
    }
}
