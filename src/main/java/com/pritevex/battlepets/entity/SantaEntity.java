/*
 * Defines a tamable entity that cycles between follow, sit and wander commands and throws
 * GiftProjectile at creepers and monsters. It also plays a short, stationary interaction when fed
 * or when its owner clicks it while sneaking, and drops a gift item carrying its owner and name
 * from m_6667_. On the server, m_8119_ counts down several timers, and those timers gate the
 * goals. An attack sets a 24-call launch delay, a 45-call animation and a 200-call cooldown. An
 * interaction waits 10 calls and then holds the entity still for 75. Command state, interaction
 * ticks and the attack flag sit in synced entity data, so the animation controller can read what
 * the server sets.
 */
package com.pritevex.battlepets.entity;

import com.pritevex.battlepets.init.BlockEntityInit;
import com.pritevex.battlepets.item.ItemInit;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SantaEntity extends TamableAnimal implements GeoEntity, RangedAttackMob {
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    // 0 = follow, 1 = sit, 2 = wander
    private static final EntityDataAccessor<Integer> COMMAND_STATE = SynchedEntityData.m_135353_(SantaEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Remaining calls of the interaction. While it is above zero, m_8119_ holds the entity still,
     * m_6504_ does nothing, and the attack, stroll and follow goals stay off.
     */
    private static final EntityDataAccessor<Integer> INTERACTION_TICKS = SynchedEntityData.m_135353_(SantaEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Only read by the animation controller; m_6504_ sets it, and m_8119_ clears it when
     * attackAnimationTimeout reaches zero.
     */
    private static final EntityDataAccessor<Boolean> IS_ATTACKING = SynchedEntityData.m_135353_(SantaEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Set to 200 per attack. It blocks the ranged goal while above zero and lets the follow goal
     * run outside the follow state; it is saved as AttackCooldown.
     */
    private int attackCooldownTicks = 0;
    private int attackAnimationTimeout = 0;
    /**
     * Set to 160 by triggerInteraction; a new interaction can only start once it has counted back
     * to zero. It is saved as InteractionCooldown.
     */
    private int interactionGlobalCooldown = 0;

    /**
     * Pause before an interaction starts: 10 calls after triggerInteraction, m_8119_ turns it into
     * 75 interaction ticks.
     */
    private int startInteractionDelay = 0;

    /**
     * Calls left until performDelayedThrow fires; while above zero, the entity stops moving and
     * neither goal can start.
     */
    private int projectileLaunchDelay = 0;

    private static final int ATTACK_ANIM_LENGTH = 45;
    /**
     * With ATTACK_ANIM_LENGTH 45, the gift leaves 24 calls into the animation, and the attack flag
     * clears 21 calls after that.
     */
    private static final int PROJECTILE_LAUNCH_POINT = 24;

    public SantaEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.m_7105_(false);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the three synced values with their defaults; the getters and setters near the
        // end of the class read and write these keys, so they must exist before any of them is
        // called.
        this.f_19804_.m_135372_(COMMAND_STATE, 0);
        this.f_19804_.m_135372_(INTERACTION_TICKS, 0);
        this.f_19804_.m_135372_(IS_ATTACKING, false);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Checks are in priority order, so an interaction hides an attack, and either one hides
        // walk and idle; the 5 is the controller's transition length.
        data.add(new AnimationController<>(this, "main_controller", 5, state -> {

            if (this.getInteractionTicks() > 0) {
                return state.setAndContinue(RawAnimation.begin().thenPlay("interaction"));
            }

            if (this.isAttacking()) {
                return state.setAndContinue(RawAnimation.begin().thenPlay("attack"));
            }

            if (state.isMoving()) {
                return state.setAndContinue(RawAnimation.begin().thenLoop("walk"));
            } else {
                return state.setAndContinue(RawAnimation.begin().thenLoop("idle"));
            }
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // All timers run only where the level's f_46443_ flag is false. The client sees just the
        // synced results.
        if (!this.m_9236_().f_46443_) {

            if (this.projectileLaunchDelay > 0) {
                this.projectileLaunchDelay--;

                // Stops pathing and keeps only the vertical part of the motion, so the entity
                // stands still while winding up the throw.
                this.m_21573_().m_26573_();
                this.m_20334_(0, this.m_20184_().f_82480_, 0);

                if (this.projectileLaunchDelay == 0) {
                    performDelayedThrow();
                }
            }

            if (this.startInteractionDelay > 0) {
                this.startInteractionDelay--;
                if (this.startInteractionDelay == 0) {
                    // Same call then reaches the block below, which reads 75 and writes 74, so the
                    // interaction lasts 75 calls. Trace: triggered at call 0, it starts at call 10
                    // and ends at call 85, while the 160 cooldown ends at call 160.
                    this.setInteractionTicks(75);
                }
            }

            int currentInteraction = this.getInteractionTicks();
            if (currentInteraction > 0) {
                this.setInteractionTicks(currentInteraction - 1);
                this.f_21344_.m_26573_();
                this.m_20334_(0, this.m_20184_().f_82480_, 0);
                this.m_21573_().m_26573_();
                // Clearing the target each call during an interaction stops the target goals from
                // keeping an enemy through it.
                this.m_6710_(null);
            }

            if (this.interactionGlobalCooldown > 0) this.interactionGlobalCooldown--;

            if (this.attackCooldownTicks > 0) this.attackCooldownTicks--;

            if (this.attackAnimationTimeout > 0) {
                this.attackAnimationTimeout--;
                if (this.attackAnimationTimeout == 0) {
                    this.setAttacking(false);
                }
            }
        }

        // This sits outside the side check, so whenever m_146890_ holds, the counter is reset with
        // m_146917_(0) on both sides.
        if (this.m_146890_()) {
            this.m_146917_(0);
        }
    }

    /**
     * Ignored while any of the three interaction timers is running, so repeated clicks cannot
     * restart or stack the sequence.
     */
    private void triggerInteraction() {
        if (interactionGlobalCooldown == 0 && getInteractionTicks() == 0 && startInteractionDelay == 0) {
            this.startInteractionDelay = 10;
            this.interactionGlobalCooldown = 160;
        }
    }

    /**
     * Handles three cases. Feeding an untamed entity one of the four isRawFish items gives a
     * taming roll. The owner can heal it with fish or cycle its command, and every other case goes
     * to super.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        boolean isRawFish = itemstack.m_150930_(Items.f_42526_) || itemstack.m_150930_(Items.f_42527_) ||
                itemstack.m_150930_(Items.f_42528_) || itemstack.m_150930_(Items.f_42529_);

        if (!this.m_21824_() && isRawFish) {
            // One item is consumed unless the player's m_150110_().f_35937_ flag is set; this runs
            // on both sides so the held stack updates at once.
            if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);

            if (!this.m_9236_().f_46443_) {
                // A draw below 30 out of m_188503_(100) tames the entity to this player, clears
                // its path and target, and leaves it sitting in command state 1. Both outcomes
                // send an event byte and start an interaction.
                if (this.f_19796_.m_188503_(100) < 30) {
                    this.m_21828_(player);
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    this.m_21839_(true);
                    this.setCommandState(1);
                    this.m_9236_().m_7605_(this, (byte) 7);

                    triggerInteraction();
                } else {
                    this.m_9236_().m_7605_(this, (byte) 6);

                    triggerInteraction();
                }
            }
            return InteractionResult.SUCCESS;

        } else if (this.m_21824_() && this.m_21830_(player)) {

            // Fish only heals when health is below maximum. At full health the click falls through
            // to the sneak or command-cycle handling below.
            if (isRawFish && this.m_21223_() < this.m_21233_()) {
                if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
                this.m_5634_(5.0F);
                this.m_5496_(SoundEvents.f_11788_, 1.0F, 1.0F);

                triggerInteraction();

                return InteractionResult.SUCCESS;
            }

            if (player.m_6144_()) {
                triggerInteraction();
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);

            } else {
                if (!this.m_9236_().f_46443_) {
                    // Cycles 0 follow, 1 sit, 2 wander, 0 follow; for example, state 2 gives (2 +
                    // 1) % 3 = 0. Only state 1 sets m_21839_ to true, which is what the sit goal
                    // and follow goal check.
                    int newState = (this.getCommandState() + 1) % 3;
                    this.setCommandState(newState);

                    Component message = switch (newState) {
                        case 0 -> Component.m_237115_("entity.battlepets.santa.status.follow");
                        case 1 -> Component.m_237115_("entity.battlepets.santa.status.sit");
                        case 2 -> Component.m_237115_("entity.battlepets.santa.status.wander");
                        default -> Component.m_237119_();
                    };

                    if (newState == 1) {
                        this.m_21839_(true);
                        this.f_21344_.m_26573_();
                    } else {
                        this.m_21839_(false);
                    }

                    player.m_5661_(message, true);
                    this.m_5496_(SoundEvents.f_11871_, 0.5F, 1.0F);
                }
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {

        // No attack starts during an interaction, though the ranged goal's own checks already keep
        // it off then.
        if (this.getInteractionTicks() > 0) return;

        // the projectile is thrown later, at the launch point of the attack animation
        this.setAttacking(true);
        this.attackAnimationTimeout = ATTACK_ANIM_LENGTH;
        this.projectileLaunchDelay = PROJECTILE_LAUNCH_POINT;
        // The 200-call cooldown is what spaces real attacks, since the ranged goal is gated on it
        // reaching zero.
        this.attackCooldownTicks = 200;
    }

    /**
     * Runs when projectileLaunchDelay reaches zero, aiming at the current target, which may have
     * changed or cleared during the 24-call wind-up; with no target nothing is thrown.
     */
    private void performDelayedThrow() {
        LivingEntity target = this.m_5448_();
        if (target == null) return;

        this.m_5496_(SoundEvents.f_12558_, 1.0F, 1.0F);
        GiftProjectile projectile = new GiftProjectile(this, this.m_9236_());

        double dx = target.m_20185_() - this.m_20185_();
        // Aims from the projectile's own height to the middle of the target's m_20206_ height; the
        // horizontal offsets run from this entity's position.
        double dy = target.m_20186_() + target.m_20206_() / 2.0F - projectile.m_20186_();
        double dz = target.m_20189_() - this.m_20189_();

        // Launch speed 1.2 with 0 spread, so the gift flies straight along the computed direction.
        projectile.m_6686_(dx, dy, dz, 1.2F, 0.0F);

        this.m_9236_().m_7967_(projectile);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));

        // Speed 1.0, attack interval 10 and range 14. The extra checks keep the goal from starting
        // or continuing during the cooldown, an interaction, or a pending throw.
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0D, 10, 14.0F) {
            @Override
            public boolean m_8036_() {
                return super.m_8036_() &&
                        attackCooldownTicks <= 0 &&
                        getInteractionTicks() == 0 &&
                        projectileLaunchDelay == 0;
            }
            @Override
            public boolean m_8045_() {
                return super.m_8045_() &&
                        attackCooldownTicks <= 0 &&
                        getInteractionTicks() == 0 &&
                        projectileLaunchDelay == 0;
            }
        });

        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.1D, Ingredient.m_43929_(Items.f_42526_, Items.f_42527_, Items.f_42528_, Items.f_42529_), false));

        // Starts following at a distance of 8 and stops at 2.
        this.f_21345_.m_25352_(6, new SantaFollowGoal(this, 1.25D, 8.0F, 2.0F));

        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D) {
            @Override
            public boolean m_8036_() {
                // Wandering is limited to command state 2, and never during an interaction.
                return getCommandState() == 2 && getInteractionTicks() == 0 && super.m_8036_();
            }
        });

        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        // Creepers are chosen within 20 blocks (400 squared) of the owner when tamed with a known
        // owner, otherwise within 20 of this entity; other monsters at priority 5 always use this
        // entity's position.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Creeper.class, 10, true, false, (mob) -> {
            if (this.m_21824_() && this.m_269323_() != null) {
                return mob.m_20280_(this.m_269323_()) < 400.0D;
            }
            return mob.m_20280_(this) < 400.0D;
        }));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Monster.class, 10, true, false, (mob) -> mob.m_20280_(this) < 400.0D));
    }

    /**
     * Follow goal that walks toward the owner and teleports beside it when far away. It pauses for
     * sitting, interactions and pending throws.
     */
    static class SantaFollowGoal extends Goal {
        private final SantaEntity santa;
        private LivingEntity owner;
        private final Level level;
        private final double speedModifier;
        private final PathNavigation navigation;
        private int timeToRecalcPath;
        private final float stopDistance;
        private final float startDistance;
        private float oldWaterCost;

        public SantaFollowGoal(SantaEntity santa, double speed, float startDist, float stopDist) {
            this.santa = santa;
            this.level = santa.m_9236_();
            this.speedModifier = speed;
            this.navigation = santa.m_21573_();
            this.startDistance = startDist;
            this.stopDistance = stopDist;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity owner = this.santa.m_269323_();
            if (owner == null) return false;
            if (owner.m_5833_()) return false;
            if (this.santa.m_21827_()) return false;

            // a reloading santa returns to its owner even outside the follow state
            boolean isFollowingState = this.santa.getCommandState() == 0;
            // Since a sitting entity has already returned false above, this reload exception only
            // matters in command state 2.
            boolean isReloading = this.santa.attackCooldownTicks > 0;

            if (!isFollowingState && !isReloading) return false;
            if (this.santa.getInteractionTicks() > 0) return false;

            if (this.santa.projectileLaunchDelay > 0) return false;

            // Distances are compared squared: 8.0F means the goal starts only once the owner is at
            // least 64 squared away, that is 8 blocks.
            if (this.santa.m_20280_(owner) < this.startDistance * this.startDistance) return false;

            this.owner = owner;
            return true;
        }

        @Override
        public boolean m_8045_() {
            // Ends when pathing finishes, the entity sits, an interaction or throw begins, or the
            // owner is within 2 blocks (4 squared).
            if (this.navigation.m_26571_()) return false;
            if (this.santa.m_21827_()) return false;
            if (this.santa.getInteractionTicks() > 0) return false;
            if (this.santa.projectileLaunchDelay > 0) return false;

            return !(this.santa.m_20280_(this.owner) <= this.stopDistance * this.stopDistance);
        }

        @Override
        public void m_8056_() {
            this.timeToRecalcPath = 0;
            // Water cost is set to zero while following so paths may cross water; m_8041_ puts the
            // saved cost back, so start and stop must pair.
            this.oldWaterCost = this.santa.m_21439_(BlockPathTypes.WATER);
            this.santa.m_21441_(BlockPathTypes.WATER, 0.0F);
        }

        @Override
        public void m_8041_() {
            this.owner = null;
            this.navigation.m_26573_();
            this.santa.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
        }

        @Override
        public void m_8037_() {
            this.santa.m_21563_().m_24960_(this.owner, 10.0F, this.santa.m_8132_());
            // Repaths every 10 calls. At 1024 squared, 32 blocks, or more, it teleports instead,
            // unless m_20159_ or m_21523_ holds.
            if (--this.timeToRecalcPath <= 0) {
                this.timeToRecalcPath = 10;
                if (!this.santa.m_20159_() && !this.santa.m_21523_()) {
                    if (this.santa.m_20280_(this.owner) >= 1024.0) {
                        this.teleportToOwner();
                    } else {
                        this.navigation.m_5624_(this.owner, this.speedModifier);
                    }
                }
            }
        }

        private void teleportToOwner() {
            BlockPos ownerPos = this.owner.m_20183_();
            // Up to 10 random tries within 3 blocks horizontally and 1 vertically of the owner; if
            // all fail, the entity stays put until the next recalculation.
            for (int i = 0; i < 10; i++) {
                int offsetX = this.randomIntInclusive(-3, 3);
                int offsetY = this.randomIntInclusive(-1, 1);
                int offsetZ = this.randomIntInclusive(-3, 3);
                boolean teleported = this.maybeTeleportTo(ownerPos.m_123341_() + offsetX, ownerPos.m_123342_() + offsetY, ownerPos.m_123343_() + offsetZ);
                if (teleported) return;
            }
        }

        private boolean maybeTeleportTo(int x, int y, int z) {
            // Rejects spots within 2 blocks of the owner on both x and z, so the entity never
            // lands on top of the owner.
            if (Math.abs(x - this.owner.m_20185_()) < 2.0D && Math.abs(z - this.owner.m_20189_()) < 2.0D) return false;
            if (!this.canTeleportTo(new BlockPos(x, y, z))) return false;

            this.santa.m_7678_(x + 0.5D, y, z + 0.5D, this.santa.m_146908_(), this.santa.m_146909_());
            this.navigation.m_26573_();
            return true;
        }

        private boolean canTeleportTo(BlockPos pos) {
            // A spot needs the WALKABLE path type, no leaves below because canFly returns false,
            // and room for the bounding box shifted by the offset from the current position.
            BlockPathTypes pathType = WalkNodeEvaluator.m_77604_(this.level, pos.m_122032_());
            if (pathType != BlockPathTypes.WALKABLE) return false;
            BlockState belowState = this.level.m_8055_(pos.m_7495_());
            if (!this.canFly() && belowState.m_60734_() instanceof LeavesBlock) return false;
            BlockPos offset = pos.m_121996_(this.santa.m_20183_());
            return this.level.m_45756_(this.santa, this.santa.m_20191_().m_82338_(offset));
        }

        private int randomIntInclusive(int min, int max) {
            // For min -3 and max 3, the bound passed is 7 before min is added back.
            return this.santa.m_217043_().m_188503_(max - min + 1) + min;
        }

        private boolean canFly() {
            return false;
        }
    }

    public int getCommandState() { return this.f_19804_.m_135370_(COMMAND_STATE); }
    public void setCommandState(int state) { this.f_19804_.m_135381_(COMMAND_STATE, state); }
    public int getInteractionTicks() { return this.f_19804_.m_135370_(INTERACTION_TICKS); }
    public void setInteractionTicks(int ticks) { this.f_19804_.m_135381_(INTERACTION_TICKS, ticks); }
    public boolean isAttacking() { return this.f_19804_.m_135370_(IS_ATTACKING); }
    public void setAttacking(boolean attacking) { this.f_19804_.m_135381_(IS_ATTACKING, attacking); }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // Only these three values are saved; the interaction, launch and animation timers start
        // again at zero after loading.
        nbt.m_128405_("CommandState", this.getCommandState());
        nbt.m_128405_("AttackCooldown", this.attackCooldownTicks);
        nbt.m_128405_("InteractionCooldown", this.interactionGlobalCooldown);
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        if (nbt.m_128441_("CommandState")) this.setCommandState(nbt.m_128451_("CommandState"));
        if (nbt.m_128441_("AttackCooldown")) this.attackCooldownTicks = nbt.m_128451_("AttackCooldown");
        if (nbt.m_128441_("InteractionCooldown")) this.interactionGlobalCooldown = nbt.m_128451_("InteractionCooldown");

        // Restores the sitting flag from the saved command, so state 1 keeps the entity sitting
        // and any other state releases it.
        if (this.getCommandState() == 1) this.m_21839_(true);
        else this.m_21839_(false);
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) { return null; }

    @Override
    public void m_6667_(DamageSource source) {
        if (!this.m_9236_().f_46443_) {
            ItemStack giftStack = new ItemStack(ItemInit.EMPTY_SANTA_GIFT.get());

            // Only a tamed entity with a non-null m_21805_ writes Owner, plus PetName as
            // serialized JSON when m_8077_ holds, into the gift's block entity data. Otherwise the
            // gift is dropped empty.
            if (this.m_21824_() && this.m_21805_() != null) {
                CompoundTag nbt = new CompoundTag();
                nbt.m_128362_("Owner", this.m_21805_());
                if (this.m_8077_()) {
                    nbt.m_128359_("PetName", Component.Serializer.m_130703_(this.m_7770_()));
                }
                BlockItem.m_186338_(giftStack, BlockEntityInit.EMPTY_GIFT_BLOCK_ENTITY.get(), nbt);
            }

            this.m_19983_(giftStack);
        }
        super.m_6667_(source);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.19D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    protected SoundEvent m_7515_() {
        // Checks sitting first, then tamed below 30 percent health (below 9 at the maximum of 30),
        // then tamed, then untamed.
        if (this.m_21827_()) return SoundEvents.f_11792_;
        if (this.m_21824_()) {
            if (this.m_21223_() < this.m_21233_() * 0.3) return SoundEvents.f_11790_;
            return SoundEvents.f_11785_;
        }
        return SoundEvents.f_11786_;
    }

    @Override
    public int m_8100_() {
        // A sitting entity waits longer between ambient sounds: 400 plus a draw from
        // m_188503_(200), against 200 plus one from m_188503_(100).
        if (this.m_21827_()) return 400 + this.f_19796_.m_188503_(200);
        return 200 + this.f_19796_.m_188503_(100);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) { return SoundEvents.f_11791_; }
    @Override
    protected SoundEvent m_5592_() { return SoundEvents.f_11787_; }
    @Override
    public int m_8085_() { return 30; }
    @Override
    public int m_21529_() { return 10; }
    @Override
    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource) { return false; }

    @Override
    public boolean m_6673_(DamageSource pSource) {
        // Returns true for any source whose m_7639_ is a Player; all other sources follow the
        // default rule.
        if (pSource.m_7639_() instanceof Player) return true;
        return super.m_6673_(pSource);
    }

    @Override
    public boolean m_142079_() { return false; }
}
