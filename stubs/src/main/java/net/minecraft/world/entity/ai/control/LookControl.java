// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    /** The entity last looked at. */
    public Entity lookAt;

    public void m_24960_(Entity entity, float yMax, float xMax) { lookAt = entity; }
}
