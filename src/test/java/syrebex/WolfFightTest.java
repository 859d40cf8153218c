/*
 * Tests how wolves deal and take damage, starting from a Host with a wolf tamed by the player at x
 * = 20. Damage that names the player as responsible must leave the tamed wolf at 20, while zombies
 * and their projectiles still hurt it. A tamed wolf's attack takes one of eight schemes according
 * to its roll with bound 8, which the tests force through Host.fixed. Each scheme adds its own
 * bonus and leaves its own mark, and a separate count under syrebex_megahitatk tracks doubled
 * hits.
 */
package syrebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;

class WolfFightTest {
	final Host host = new Host();
	final Wolf tamed = host.wolf(host.player, 20, 0);

	@Test
	void playerCausedDamageIsShielded() {
		// player.attack, a projectile and an area cloud all name the player, and all three leave
		// the tamed wolf at 20. A zombie's doHurtTarget takes 3 (20 to 17), and the player's
		// attack leaves an untamed wolf at 7.
		host.player.attack(tamed);
		tamed.m_6469_(new DamageSource(new Projectile(host.level, host.player), host.player), 6f);
		tamed.m_6469_(new DamageSource(new AreaEffectCloud(host.level, host.player), host.player), 6f);
		assertEquals(20f, tamed.m_21223_());
		host.zombie(21, 0).doHurtTarget(tamed);
		assertEquals(17f, tamed.m_21223_());
		Wolf wild = host.wolf(null, 22, 0);
		host.player.attack(wild);
		assertEquals(7f, wild.m_21223_());
	}

	@Test
	void playersArrowIsStoppedAtATamedWolf() {
		// The player's arrow returns false, is removed and does no harm. A zombie's arrow returns
		// true, stays, and takes 6, leaving 14.
		Projectile arrow = host.add(new Projectile(host.level, host.player), 19, 0);
		assertFalse(arrow.hit(tamed, 6f));
		assertTrue(arrow.isRemoved());
		assertEquals(20f, tamed.m_21223_());
		Projectile zombies = host.add(new Projectile(host.level, host.zombie(25, 0)), 19, 0);
		assertTrue(zombies.hit(tamed, 6f));
		assertFalse(zombies.isRemoved());
		assertEquals(14f, tamed.m_21223_());
	}

	@Test
	void eachAttackSchemeAddsDamageAndLeavesItsMark() {
		// Extra damage per scheme on top of a base of 4, indexed by the roll: roll 0 leaves the
		// target at 20 - 4 - 6 = 10, and roll 7 at 20 - 4 - 2 = 14.
		float[] bonus = { 6, 4, 3, 5, 3, 4, 4, 2 };
		for (int roll = 0; roll < 8; roll++) {
			// A fresh Host per roll keeps the effects, motion and persistent data of one scheme
			// out of the next.
			Host host = new Host();
			Wolf wolf = host.wolf(host.player, 20, 0);
			Zombie target = host.zombie(22, 0);
			Zombie bystander = host.zombie(18, 0);
			Wolf spared = host.wolf(host.player, 20, 2);
			host.player.setPos(19, 0, 1);
			int r = roll;
			// Only a roll with bound 8 gets r. Any other bound gets 99, and every coin is false.
			wolf.setRandom(Host.fixed(bound -> bound == 8 ? r : 99, false));
			wolf.doHurtTarget(target);
			assertEquals(20f - 4f - bonus[roll], target.m_21223_(), "roll " + roll);
			Vec3 pushed = target.getDeltaMovement();
			// Each scheme's mark: for example, roll 2 pushes the target 4.8 along x, roll 4 lifts
			// it 2.75 and sets f_19864_, and roll 5 throws the wolf past 1.3 and the target 7.5
			// along x.
			switch (roll) {
			case 0 -> assertEquals(100, target.getRemainingFireTicks());
			case 1 -> assertEquals(3, wolf.m_21124_(MobEffects.f_19596_).getAmplifier());
			case 2 -> assertEquals(4.8, pushed.f_82479_, 1e-9);
			case 3 -> assertEquals(1.05, pushed.f_82480_, 1e-9);
			case 4 -> assertTrue(pushed.f_82480_ == 2.75 && target.f_19864_);
			case 5 -> assertTrue(wolf.getDeltaMovement().f_82479_ > 1.3 && pushed.f_82479_ == 7.5);
			case 6 -> assertTrue(target.m_21124_(MobEffects.f_19597_) != null && target.m_21124_(MobEffects.f_19599_) != null);
			// Roll 7 hits around. The target at x = 22 is pushed toward +x, and the bystander at x
			// = 18 is pushed toward -x and hurt. The other tamed wolf at (20, 2) and the player at
			// (19, 1) stand as close as the bystander but are untouched.
			case 7 -> {
				assertTrue(pushed.f_82479_ > 0 && bystander.getDeltaMovement().f_82479_ < 0);
				assertTrue(bystander.m_21223_() < 20f);
				assertEquals(20f, spared.m_21223_());
				assertEquals(0.0, spared.getDeltaMovement().m_82556_());
				assertEquals(20f, host.player.m_21223_());
				assertEquals(0.0, host.player.getDeltaMovement().m_82556_());
			}
			}
			// Every scheme but 7 leaves the bystander at 20.
			if (roll != 7)
				assertEquals(20f, bystander.m_21223_());
		}
	}

	@Test
	void megaHitDoublesTheNextSchemesPush() {
		Zombie first = host.zombie(22, 0), second = host.zombie(23, 0);
		// Every bound-8 roll gives scheme 2, and other bounds give 0. The first target is pushed
		// 4.8 and the second exactly twice that, 9.6.
		tamed.setRandom(Host.fixed(bound -> bound == 8 ? 2 : 0, false));
		tamed.doHurtTarget(first);
		tamed.doHurtTarget(second);
		assertEquals(4.8, first.getDeltaMovement().f_82479_, 1e-9);
		assertEquals(9.6, second.getDeltaMovement().f_82479_, 1e-9);
	}

	@Test
	void megaAttackDoublesOneHitInTwenty() {
		// Untamed wolves: a roll of 4 on every bound doubles the hit (20 to 16 instead of 18) and
		// stores a count of 2, while a roll of 5 does not. Two ticks clear the stored count.
		Wolf lucky = host.wolf(null, 10, 0), plain = host.wolf(null, 30, 0);
		lucky.setRandom(Host.fixed(bound -> 4, false));
		plain.setRandom(Host.fixed(bound -> 5, false));
		Zombie a = host.zombie(11, 0), b = host.zombie(31, 0);
		lucky.doHurtTarget(a);
		plain.doHurtTarget(b);
		assertEquals(16f, a.m_21223_());
		assertEquals(18f, b.m_21223_());
		assertEquals(2, lucky.getPersistentData().m_128451_("syrebex_megahitatk"));
		assertEquals(0, plain.getPersistentData().m_128451_("syrebex_megahitatk"));
		host.tick(2);
		assertEquals(0, lucky.getPersistentData().m_128451_("syrebex_megahitatk"));
	}
}
