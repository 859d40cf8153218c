// stand-in for Minecraft 1.19.2: a lingering cloud, with its owner
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
	private final LivingEntity owner;

	public AreaEffectCloud(Level level, LivingEntity owner) {
		super(level);
		this.owner = owner;
	}

	public LivingEntity m_19749_() {
		return owner;
	}
}
