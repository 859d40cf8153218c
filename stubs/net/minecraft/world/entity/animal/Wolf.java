// stand-in for Minecraft 1.19.2: a wolf that a player may tame
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Wolf extends Mob {
	private boolean tame;
	private boolean sitting;
	private LivingEntity owner;

	public Wolf(Level level) {
		super(level);
		m_21051_(Attributes.f_22276_).setBaseValue(8.0);
		m_21153_(8.0f);
	}

	/** sets the owner, max health base 20 and attack damage base 4, and heals */
	public void tame(Player player) {
		tame = true;
		owner = player;
		m_21051_(Attributes.f_22276_).setBaseValue(20.0);
		m_21051_(Attributes.f_22281_).setBaseValue(4.0);
		m_21153_(m_21233_());
	}

	public boolean m_21824_() {
		return tame;
	}

	public LivingEntity m_21826_() {
		return owner;
	}

	public void m_21839_(boolean sit) {
		sitting = sit;
	}

	public boolean isOrderedToSit() {
		return sitting;
	}
}
