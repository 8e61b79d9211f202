// Stand-in for the host, written from its callers.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

/** Placing beside the clicked face: its clicked position is the one the block goes in. */
public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43722_(), context.m_8083_().m_121945_(context.m_43719_()), context.m_43719_());
    }

    public Direction m_8125_() { return m_43723_() == null ? Direction.NORTH : Direction.fromYRot(m_43723_().m_146908_()); }
}
