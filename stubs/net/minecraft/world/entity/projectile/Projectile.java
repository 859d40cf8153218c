// stand-in for Minecraft 1.19.2: a projectile such as an arrow, with its owner
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public class Projectile extends Entity {
	private Entity owner;

	public Projectile(Level level, Entity owner) {
		super(level);
		this.owner = owner;
	}

	public Entity m_37282_() {
		return owner;
	}

	/** the impact event, then, unless cancelled, the target is hurt: this is the direct entity, the owner the source's entity */
	public boolean hit(Entity target, float damage) {
		if (MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, new EntityHitResult(target))))
			return false;
		return target.m_6469_(new DamageSource(this, owner), damage);
	}
}
