// stand-in for Minecraft 1.19.2: a living entity with a target and a navigation; it has no AI
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation();
	private LivingEntity target;
	private boolean aggressive;

	public Mob(Level level) {
		super(level);
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	public boolean m_21660_() {
		return aggressive;
	}

	public void setAggressive(boolean aggressive) {
		this.aggressive = aggressive;
	}

	/** hurts the target for this mob's attack damage */
	public boolean doHurtTarget(Entity target) {
		return hurtWithAttack(target);
	}
}
