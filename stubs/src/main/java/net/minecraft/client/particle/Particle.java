// Stand-in for the host, written from its callers.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    public final RandomSource f_107223_ = new RandomSource();
    public double x, y, z, f_107215_, f_107216_, f_107217_;
    public int f_107224_, f_107225_ = 60;
    public float f_107226_, f_172258_ = 0.98F, f_107227_ = 1, f_107228_ = 1, f_107229_ = 1, f_107230_ = 1;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this.x = x; this.y = y; this.z = z;
        f_107215_ = xd; f_107216_ = yd; f_107217_ = zd;
    }

    /** Ages by one; once the age before this tick reaches the lifetime it is removed, else it moves by
     *  its speed, pulled by gravity and slowed by friction. */
    public void m_5989_() {
        if (f_107224_++ >= f_107225_) {
            m_107274_();
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        x += f_107215_; y += f_107216_; z += f_107217_;
        f_107215_ *= f_172258_; f_107216_ *= f_172258_; f_107217_ *= f_172258_;
    }

    public void m_107274_() { removed = true; }
    public boolean isAlive() { return !removed; }
    public abstract ParticleRenderType m_7556_();
}
