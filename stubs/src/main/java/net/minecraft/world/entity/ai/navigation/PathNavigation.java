// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

/** Remembers its last order; the stand-in finds no paths. */
public class PathNavigation {
    public Entity target;
    public double speed;

    public boolean m_26571_() { return target == null; }
    public void m_26573_() { target = null; }

    public boolean m_5624_(Entity entity, double speed) {
        target = entity;
        this.speed = speed;
        return true;
    }
}
