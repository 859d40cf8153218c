/*
 * Tests what level ticks do to wolves and their owner. A tamed wolf keeps three effects on every
 * tick, carries one modifier on each of four attributes and is brought back to its full value,
 * while an untamed wolf gets none of this. With the player's m_21153_ set to 10, the nearest owned
 * wolf goes to the player and, on reaching it, gives four effects and starts its own wait while
 * another wolf takes over. Owned wolves also take a zombie near the player and switch only after a
 * delay, and an aggressive wolf may gain an effect on a coin.
 */
package syrebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;

class WolfTickTest {
	final Host host = new Host();

	@Test
	void tamedWolfKeepsBuffsAndFullHealth() {
		Wolf tamed = host.wolf(host.player, 2, 0), wild = host.wolf(null, 4, 0);
		for (int i = 0; i < 300; i++) {
			host.tick(1);
			for (MobEffect e : List.of(MobEffects.f_19606_, MobEffects.f_19605_, MobEffects.f_19600_))
				assertNotNull(tamed.m_21124_(e));
		}
		// After 300 ticks each attribute still has exactly one modifier, so the repeated work does
		// not stack them. The resulting reads are 60 for m_21233_, 14 for f_22281_ and 0.48 for
		// f_22279_.
		for (Attribute a : List.of(Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22279_, Attributes.f_22281_))
			assertEquals(1, tamed.m_21051_(a).getModifiers().size());
		assertEquals(60f, tamed.m_21233_());
		assertEquals(14.0, tamed.m_21051_(Attributes.f_22281_).getValue());
		assertEquals(0.48, tamed.m_21051_(Attributes.f_22279_).getValue(), 1e-9);

		// A zombie hit takes 3 (60 to 57), and the next tick restores 60.
		host.zombie(3, 0).doHurtTarget(tamed);
		assertEquals(57f, tamed.m_21223_());
		host.tick(1);
		assertEquals(60f, tamed.m_21223_());

		// The untamed wolf has no effects and an m_21233_ of 8, so the 60 above comes from the
		// tamed wolf's handling.
		assertTrue(wild.getActiveEffects().isEmpty());
		assertEquals(8f, wild.m_21233_());
	}

	@Test
	void lowHealthPlayerIsHelpedByNearestFreeWolf() {
		// The player's random gives 0 on every bound and true on every coin. At 10, the wolf at x
		// = 2 is chosen over the one at x = 6 within 20 ticks.
		host.player.setRandom(Host.fixed(bound -> 0, true));
		host.player.m_21153_(10f);
		Wolf near = host.wolf(host.player, 2, 0), next = host.wolf(host.player, 6, 0);
		host.tick(20);
		assertSame(host.player, near.m_21573_().getGoal());
		assertNull(next.m_21573_().getGoal());

		// At x = 1 one tick completes the help: four effects of 400 ticks each on the player
		// (m_19557_ is the duration) and syrebex_help_cd set to 700.
		near.setPos(1, 0, 0);
		host.tick(1);
		for (MobEffect e : List.of(MobEffects.f_19596_, MobEffects.f_19605_, MobEffects.f_19606_, MobEffects.f_19600_))
			assertEquals(400, host.player.m_21124_(e).m_19557_());
		assertEquals(700, near.getPersistentData().m_128454_("syrebex_help_cd"));

		// 19 ticks later the near wolf's syrebex_help_mode is off, and the wolf at x = 6 now has
		// the player as its goal.
		host.tick(19);
		assertFalse(near.getPersistentData().m_128471_("syrebex_help_mode"));
		assertSame(host.player, next.m_21573_().getGoal());
	}

	@Test
	void playerAboveHalfHealthCallsNoWolf() {
		host.player.setRandom(Host.fixed(bound -> 0, true));
		// 10.5 calls no wolf under the same forced rolls where 10 did, so the threshold lies above
		// 10 and at or below 10.5.
		host.player.m_21153_(10.5f);
		Wolf wolf = host.wolf(host.player, 2, 0);
		host.tick(20);
		assertNull(wolf.m_21573_().getGoal());
	}

	@Test
	void wolvesDefendThePlayerAndWaitFourScansToSwitch() {
		// first, at (3, 0), is nearest the switcher. kept, at (0, 8), is the keeper's target, set
		// by hand, and must stay so throughout.
		Zombie first = host.zombie(3, 0), kept = host.zombie(0, 8);
		Wolf switcher = host.wolf(host.player, 2, 2), keeper = host.wolf(host.player, -2, 0);
		keeper.m_6710_(kept);
		host.tick(10);
		assertSame(first, switcher.m_5448_());
		assertSame(kept, keeper.m_5448_());

		// After first gets m_146870_ and second appears, the switcher still holds first after 40
		// ticks and holds second after 50.
		first.m_146870_();
		Zombie second = host.zombie(4, 0);
		host.tick(40);
		assertSame(first, switcher.m_5448_());
		host.tick(10);
		assertSame(second, switcher.m_5448_());
		assertSame(kept, keeper.m_5448_());
	}

	@Test
	void aggressiveWolfGetsSpeedTwoOnItsRoll() {
		// All three are untamed. lucky and unlucky are both aggressive and differ only in the
		// coin, while calm gets the true coin but is not aggressive.
		Wolf lucky = host.wolf(null, 2, 0), unlucky = host.wolf(null, 4, 0), calm = host.wolf(null, 6, 0);
		lucky.setRandom(Host.fixed(bound -> 0, true));
		unlucky.setRandom(Host.fixed(bound -> 0, false));
		calm.setRandom(Host.fixed(bound -> 0, true));
		lucky.setAggressive(true);
		unlucky.setAggressive(true);
		host.tick(20);
		MobEffectInstance speed = lucky.m_21124_(MobEffects.f_19596_);
		assertEquals(1, speed.getAmplifier());
		// Amplifier 1 with 79 left after 20 ticks means 80 was given and one tick was lost on the
		// giving tick. It then reads 59 at tick 40 and 79 again at tick 60, so it was not renewed
		// at tick 40 but was renewed by tick 60.
		assertEquals(80 - 1, speed.m_19557_());
		assertNull(unlucky.m_21124_(MobEffects.f_19596_));
		assertNull(calm.m_21124_(MobEffects.f_19596_));
		host.tick(20);
		assertEquals(59, lucky.m_21124_(MobEffects.f_19596_).m_19557_());
		host.tick(20);
		assertEquals(79, lucky.m_21124_(MobEffects.f_19596_).m_19557_());
	}
}
