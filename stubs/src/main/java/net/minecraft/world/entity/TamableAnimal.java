// Stand-in for the host, written from its callers.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends AgeableMob {
    private boolean tame, orderedToSit;
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public void m_7105_(boolean tame) { this.tame = tame; }
    public boolean m_21824_() { return tame; }
    public void m_21816_(UUID id) { ownerUUID = id; }
    public UUID m_21805_() { return ownerUUID; }
    public LivingEntity m_269323_() { return ownerUUID == null ? null : m_9236_().getPlayerByUUID(ownerUUID); }
    public boolean m_21830_(LivingEntity entity) { return entity != null && entity == m_269323_(); }
    public void m_21839_(boolean sit) { orderedToSit = sit; }
    public boolean m_21827_() { return orderedToSit; }

    public void m_21828_(Player player) {
        m_7105_(true);
        m_21816_(player.getUUID());
    }

    /**
     * Saves only the owner, where Minecraft also saves the sit order under "Sitting" and reads it
     * back on load.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            m_21816_(tag.m_128342_("Owner"));
            m_7105_(true);
        }
    }
}
