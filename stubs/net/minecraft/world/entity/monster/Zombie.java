// stand-in for Minecraft 1.19.2: a hostile mob with attack damage 3
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Mob implements Enemy {
	public Zombie(Level level) {
		super(level);
		m_21051_(Attributes.f_22281_).setBaseValue(3.0);
	}
}
