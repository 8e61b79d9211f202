// Stand-in for the host, written from its callers.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** A half turn for the facings this mirror flips, else none. */
    public Rotation m_54846_(Direction direction) {
        boolean flips = this == LEFT_RIGHT ? direction.z != 0 : this == FRONT_BACK && direction.x != 0;
        return flips ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
