// stand-in for Minecraft 1.19.2: the attributes that the mod names
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute(20.0); // max health
	public static final Attribute f_22278_ = new Attribute(0.0); // knockback resistance
	public static final Attribute f_22279_ = new Attribute(0.3); // movement speed
	public static final Attribute f_22281_ = new Attribute(2.0); // attack damage
}
