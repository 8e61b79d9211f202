// Stand-in for the host, written from its callers.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Unlike the real state, an unknown property is added by m_61124_ or read as null by m_61143_
 * instead of throwing.
 */
public record BlockState(Block block, Map<DirectionProperty, Direction> values) {
    public BlockState m_61124_(DirectionProperty property, Direction value) {
        Map<DirectionProperty, Direction> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, Map.copyOf(changed));
    }

    public Direction m_61143_(DirectionProperty property) { return values.get(property); }
    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }
    public Block m_60734_() { return block; }
}
