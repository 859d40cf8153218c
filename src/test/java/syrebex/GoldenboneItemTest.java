/*
 * Tests the golden bone's use and its right-click on entities, against wolves and zombies that
 * Host places on the x axis, with the bone in the player's main hand. Each use goes through the
 * player's use in the main hand and is judged by the holder's result, the last chat line and the
 * stack's getDamageValue. The tests cover sending owned wolves at the nearest zombie, failing with
 * no zombie in reach or no wolves, recalling with sneak, marking a target by right-click, and
 * breaking after 200 uses.
 */
package syrebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class GoldenboneItemTest {
	final Host host = new Host();
	final ItemStack bone = host.holdBone();
	final Item item = bone.getItem();

	InteractionResult use() {
		return host.player.use(InteractionHand.MAIN_HAND).getResult();
	}

	/**
	 * Ticks one short of the given length and expects m_41519_ on the player's m_36335_ to hold
	 * for the item, then ticks once more and expects it cleared. This pins the length exactly: 60
	 * means true after 59 ticks and false after 60.
	 */
	void assertCooldown(int ticks) {
		host.tick(ticks - 1);
		assertTrue(host.player.m_36335_().m_41519_(item));
		host.tick(1);
		assertFalse(host.player.m_36335_().m_41519_(item));
	}

	@Test
	void useSendsOwnedWolvesAtNearestMob() {
		// Two wolves owned by the player, at x = 2 and x = -2, plus a third owned by another
		// player, which must be left without a target.
		Wolf a = host.wolf(host.player, 2, 0), b = host.wolf(host.player, -2, 0);
		Wolf other = host.wolf(host.add(new ServerPlayer(host.level), 5, 5), 3, 0);
		// a is given m_21839_(true) before use, and the isOrderedToSit check below expects use to
		// undo it.
		a.m_21839_(true);
		// The zombie at 60 is nearer than the one at 120, so both owned wolves must take it. Since
		// a zombie at 140 alone is not found in the next test, the search reach lies between 60
		// and 140.
		Zombie far = host.zombie(120, 0), near = host.zombie(60, 0);
		assertEquals(InteractionResult.SUCCESS, use());
		assertSame(near, a.m_5448_());
		assertSame(near, b.m_5448_());
		assertSame(near, a.m_21573_().getGoal());
		assertFalse(a.isOrderedToSit());
		assertNull(other.m_5448_());
		// The count is 2 because the other player's wolf is left out, and one successful use costs
		// one point of damage.
		assertEquals("Doggos attacking! (2)", host.lastMessage());
		assertEquals(1, bone.getDamageValue());

		// With a already holding far, an immediate second use fails and leaves a's target and the
		// damage value unchanged. The wait measured from here is 60 ticks.
		a.m_6710_(far);
		assertEquals(InteractionResult.FAIL, use());
		assertSame(far, a.m_5448_());
		assertEquals(1, bone.getDamageValue());
		assertCooldown(60);
	}

	@Test
	void useWithoutMobOrWolves() {
		host.wolf(host.player, 2, 0);
		host.zombie(140, 0);
		// Only a zombie at x = 140 exists, so use fails and the measured wait is 20 ticks rather
		// than 60.
		assertEquals(InteractionResult.FAIL, use());
		assertEquals("No enemy found nearby.", host.lastMessage());
		assertCooldown(20);

		// Once every wolf has had m_146870_, even a zombie at x = 10 gives the no-wolves message,
		// and the failed uses leave the damage value at 0.
		host.level.getEntities().stream().filter(e -> e instanceof Wolf).forEach(e -> e.m_146870_());
		host.zombie(10, 0);
		use();
		assertEquals("No Doggos found nearby.", host.lastMessage());
		assertEquals(0, bone.getDamageValue());
	}

	@Test
	void sneakUseRecallsAndTeleportsFarWolves() {
		Zombie zombie = host.zombie(10, 0);
		Wolf near = host.wolf(host.player, 5, 0), far = host.wolf(host.player, 50, 0);
		near.m_6710_(zombie);
		far.m_6710_(zombie);
		// With sneak set, use clears both targets. The wolf at x = 5 keeps its place and gets the
		// player as its m_21573_ goal, while the one at x = 50 is expected at x = 0, so only
		// wolves beyond some distance between 5 and 50 are moved.
		host.player.setShiftKeyDown(true);
		use();
		assertNull(near.m_5448_());
		assertNull(far.m_5448_());
		assertSame(host.player, near.m_21573_().getGoal());
		assertEquals(5, near.m_20185_());
		assertEquals(0, far.m_20185_());
		assertEquals("Doggos recalled! (2)", host.lastMessage());
		assertEquals(1, bone.getDamageValue());
	}

	@Test
	void rightClickOnEntities() {
		Wolf wolf = host.wolf(host.player, 2, 0);
		Zombie zombie = host.zombie(4, 0);
		// Right-clicking a zombie makes it the target of the player's wolf. The following 60 ticks
		// match the wait seen after a successful use, before the next click.
		assertEquals(InteractionResult.SUCCESS, host.player.interactOn(zombie, InteractionHand.MAIN_HAND));
		assertSame(zombie, wolf.m_5448_());
		host.tick(60);

		Wolf tamed = host.wolf(host.add(new ServerPlayer(host.level), 5, 5), 3, 0);
		// Another player's tamed wolf, and then another player, are refused with FAIL. Only the
		// zombie click costs a use, so the damage value stays at 1.
		assertEquals(InteractionResult.FAIL, host.player.interactOn(tamed, InteractionHand.MAIN_HAND));
		assertEquals("You can’t mark a tamed wolf as a target.", host.lastMessage());
		assertCooldown(20);

		ServerPlayer other = host.add(new ServerPlayer(host.level), 3, 3);
		assertEquals(InteractionResult.FAIL, host.player.interactOn(other, InteractionHand.MAIN_HAND));
		assertEquals("That is not a valid target.", host.lastMessage());
		assertEquals(1, bone.getDamageValue());
	}

	@Test
	void breaksAfter200Uses() {
		host.wolf(host.player, 2, 0);
		host.zombie(6, 0);
		// 199 uses, each followed by 60 ticks, leave the same stack in hand, and the 200th use
		// empties the hand, in line with the maximum damage of 200 checked in SyreBexModTest.
		for (int i = 0; i < 199; i++) {
			use();
			host.tick(60);
		}
		assertSame(bone, host.player.m_21120_(InteractionHand.MAIN_HAND));
		assertFalse(bone.m_41619_());
		use();
		assertTrue(host.player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
	}
}
