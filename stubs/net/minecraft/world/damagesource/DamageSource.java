// stand-in for Minecraft 1.19.2: the cause of a hurt, with who is responsible and what hit directly
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Entity direct;
	private final Entity entity;

	public DamageSource(Entity direct, Entity entity) {
		this.direct = direct;
		this.entity = entity;
	}

	public Entity m_7639_() {
		return entity;
	}

	public Entity m_7640_() {
		return direct;
	}
}
