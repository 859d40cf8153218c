// stand-in for Minecraft 1.19.2: a mob's navigation; it records the goal and speed, nothing walks
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
	private Entity goal;
	private double speed;

	public boolean m_5624_(Entity entity, double speed) {
		this.goal = entity;
		this.speed = speed;
		return true;
	}

	public Entity getGoal() {
		return goal;
	}

	public double getSpeed() {
		return speed;
	}
}
