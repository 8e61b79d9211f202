// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public abstract class Goal {
    private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean m_8036_();
    public boolean m_8045_() { return m_8036_(); }
    public void m_8056_() {}
    public void m_8041_() {}
    public void m_8037_() {}
    public void m_7021_(EnumSet<Flag> flags) { this.flags = flags; }

    /** Whether an entity of the class is within the distance of the mob. */
    protected static boolean near(Mob mob, Class<? extends Entity> type, double distance) {
        return mob.m_9236_().m_45976_(type, mob.m_20191_().m_82377_(distance, distance, distance)).stream().anyMatch(e -> e != mob);
    }

    public enum Flag { MOVE, LOOK }
}
