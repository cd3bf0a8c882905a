/*
 * A hostile boss mob that fights at range with large fireballs, shoves nearby living entities away
 * at intervals, and shows a purple ten-notch boss bar. Its behaviour comes from the goals added in
 * m_8099_, where RangedAttackGoal calls the fireball method m_6504_. Each m_8107_ call with
 * f_19853_.f_46443_ false refreshes the bar from the ratio m_21223_ / m_21233_ and counts down the
 * pulse cooldown. Players join and leave the bar through m_6457_ and m_6452_.
 */
package com.example.skincrt.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class TheFumperdinkEntity extends Monster implements RangedAttackMob {
    /**
     * Boss bar shared by every ServerPlayer passed to m_6457_; its progress is rewritten on each
     * m_8107_ call where f_46443_ is false.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            Component.m_237113_("The Fumperdink"),
            BossEvent.BossBarColor.PURPLE,
            BossEvent.BossBarOverlay.NOTCHED_10);

    /**
     * Calls left until the next knockback pulse; the first pulse comes 80 calls after creation,
     * and later gaps are 85 plus a random amount bounded by 45.
     */
    private int fumpCooldown = 80;

    public TheFumperdinkEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.bossEvent.m_7003_(true);
    }

    /**
     * These values are put into the attribute map for this type by ModEntityAttributeEvents, on
     * top of the Monster base builder.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 420.0D)
                .m_22268_(Attributes.f_22279_, 0.27D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22278_, 0.8D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Lower numbers win: floating outranks the ranged attack, which fires about every 35 ticks
        // within 28 blocks at speed 1.0 and outranks strolling and looking around.
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.0D, 35, 28.0F));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.75D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        // Hitting back at whoever hurt it comes before picking the nearest player.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.f_19853_.f_46443_) {
            this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
            tickFumpPulse();
        }
    }

    // Periodically knocks back every nearby non-allied living entity.
    private void tickFumpPulse() {
        this.fumpCooldown--;
        if (this.fumpCooldown > 0) {
            return;
        }
        // The cooldown is reset before the scan, so the next pulse is spaced out even when nothing
        // is in range.
        this.fumpCooldown = 85 + this.m_217043_().m_188503_(45);
        for (LivingEntity target : this.f_19853_.m_45976_(LivingEntity.class, this.m_20191_().m_82400_(7.0D))) {
            // Skips itself and any entity for which m_7307_(this) is true.
            if (target == this || target.m_7307_(this)) {
                continue;
            }
            Vec3 away = target.m_20182_().m_82546_(this.m_20182_());
            // A target almost on top of it, under 0.1 blocks away, gets a random horizontal
            // direction instead, since normalising a near-zero vector gives no usable direction.
            if (away.m_82556_() < 0.01D) {
                away = new Vec3(this.m_217043_().m_188500_() - 0.5D, 0.0D, this.m_217043_().m_188500_() - 0.5D);
            }
            // Example: a target 3 blocks due east gives (3,0,0), normalised to (1,0,0), scaled to
            // (0.85,0,0), then lifted to (0.85,0.65,0); distance does not change the strength.
            Vec3 push = away.m_82541_().m_82490_(0.85D).m_82520_(0.0D, 0.65D, 0.0D);
            target.m_5997_(push.f_82479_, push.f_82480_, push.f_82481_);
            target.f_19864_ = true;
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float power) {
        // Leads the target by 1.5 times its current x and z motion, and aims 0.4 below its
        // m_20188_ height, measured from this entity's m_20188_.
        Vec3 targetMotion = target.m_20184_();
        double x = target.m_20185_() + targetMotion.f_82479_ * 1.5D - this.m_20185_();
        double y = target.m_20188_() - 0.4D - this.m_20188_();
        double z = target.m_20189_() + targetMotion.f_82481_ * 1.5D - this.m_20189_();
        double horizontalDistance = Math.sqrt(x * x + z * z);
        // Adds 0.08 of lift per horizontal block as an arc, so a target 10 blocks away adds 0.8 to
        // y; after normalising, power 0 gives speed 0.65 and power 1 gives 1.0.
        Vec3 direction =
                new Vec3(x, y + horizontalDistance * 0.08D, z)
                        .m_82541_()
                        .m_82490_(0.65D + power * 0.35D);

        LargeFireball fireball = new LargeFireball(
                this.f_19853_, this, direction.f_82479_, direction.f_82480_, direction.f_82481_, 0);
        // The fireball starts 0.2 below this entity's m_20188_ height, not at its feet.
        fireball.m_6034_(this.m_20185_(), this.m_20188_() - 0.2D, this.m_20189_());
        this.f_19853_.m_7967_(fireball);
        // Sound plays only when m_20067_ is false, at volume 1.2 and a randomly raised pitch.
        if (!this.m_20067_()) {
            this.f_19853_.m_6263_(
                    null,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    SoundEvents.f_11874_,
                    this.m_5720_(),
                    1.2F,
                    0.65F + this.m_217043_().m_188501_() * 0.25F);
        }
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
    }
}
