// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.attributes;

/**
 * No defaults or ranges here; the host's description ids start with attribute.name.
 */
public final class Attributes {
    public static final Attribute f_22276_ = new Attribute("generic.max_health");
    public static final Attribute f_22277_ = new Attribute("generic.follow_range");
    public static final Attribute f_22278_ = new Attribute("generic.knockback_resistance");
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed");
    public static final Attribute f_22280_ = new Attribute("generic.flying_speed");
    public static final Attribute f_22281_ = new Attribute("generic.attack_damage");
}
