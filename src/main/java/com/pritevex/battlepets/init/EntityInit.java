/*
 * Declares three entity types in one battlepets deferred register: a santa in the CREATURE
 * category and two gift entities in the MISC category. Each builder gets its entity constructor, a
 * category, two float values and, last, a string id that repeats the namespace and the registry
 * name. The two gift types also pass integer settings.
 */
package com.pritevex.battlepets.init;

import com.pritevex.battlepets.entity.GiftProjectile;
import com.pritevex.battlepets.entity.RewardGiftEntity;
import com.pritevex.battlepets.entity.SantaEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
    public static final DeferredRegister<EntityType<?>> ENTITIES = 
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "battlepets");
    
    /**
     * Santa uses the pair 0.6f and 1.8f, while the gift types use equal pairs, 0.25f and 0.5f.
     */
    public static final RegistryObject<EntityType<SantaEntity>> SANTA = 
        ENTITIES.register("santa", () -> 
            EntityType.Builder.<SantaEntity>m_20704_(SantaEntity::new, MobCategory.CREATURE)
                .m_20699_(0.6f, 1.8f)
                .m_20712_("battlepets:santa"));
    
    /**
     * Only the projectile makes the extra m_20717_(10) call, and both gift types pass an integer
     * to m_20702_: 4 here and 10 for the reward gift.
     */
    public static final RegistryObject<EntityType<GiftProjectile>> GIFT_PROJECTILE = 
        ENTITIES.register("gift_projectile", () -> 
            EntityType.Builder.<GiftProjectile>m_20704_(GiftProjectile::new, MobCategory.MISC)
                .m_20699_(0.25f, 0.25f)
                .m_20702_(4)
                .m_20717_(10)
                .m_20712_("battlepets:gift_projectile"));
    
    public static final RegistryObject<EntityType<RewardGiftEntity>> REWARD_GIFT = 
        ENTITIES.register("reward_gift", () -> 
            EntityType.Builder.<RewardGiftEntity>m_20704_(RewardGiftEntity::new, MobCategory.MISC)
                .m_20699_(0.5f, 0.5f)
                .m_20702_(10)
                .m_20712_("battlepets:reward_gift"));
}
