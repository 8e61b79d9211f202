// Stand-in for the host, written from its callers.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class StateDefinition {
    private final Block owner;
    private final List<DirectionProperty> properties;

    private StateDefinition(Block owner, List<DirectionProperty> properties) {
        this.owner = owner;
        this.properties = properties;
    }

    /** The state with each property at its first value. */
    public BlockState m_61090_() {
        Map<DirectionProperty, Direction> values = new HashMap<>();
        properties.forEach(p -> values.put(p, p.values().get(0)));
        return new BlockState(owner, Map.copyOf(values));
    }

    public static class Builder<O, S> {
        private final Block owner;
        private final List<DirectionProperty> properties = new ArrayList<>();

        public Builder(Block owner) { this.owner = owner; }

        /**
         * Repeats are kept here, where the real builder throws on a property name it already has.
         */
        public Builder<O, S> m_61104_(DirectionProperty... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition create() { return new StateDefinition(owner, List.copyOf(properties)); }
    }
}
