/*
 * Tests the sneak-click inventory of a tamed wolf. Each test starts from a fresh Host, with the
 * player at the origin and a wolf owned by that player at (2, 3). Menus are opened through the
 * open helper, which goes through ServerPlayer.interactOn and returns the menu's SimpleContainer
 * only after checking its title and row count. The tests expect items to survive closing and
 * reopening, and expect the container to turn into drops when the wolf dies. They also expect the
 * menu to shut on the first tick after the wolf is moved away, and expect two players to see one
 * container.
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

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class DogInventoryTest {
	final Host host = new Host();
	final Wolf wolf = host.wolf(host.player, 2, 3);

	/**
	 * Sets the given player's sneak flag and leaves it set afterwards, so a second open by the
	 * same player needs no setup. Then expects SUCCESS and a three-row menu titled Dog Inventory.
	 */
	SimpleContainer open(ServerPlayer player) {
		player.setShiftKeyDown(true);
		assertEquals(InteractionResult.SUCCESS, player.interactOn(wolf, InteractionHand.MAIN_HAND));
		assertEquals("Dog Inventory", player.menuTitle.getString());
		assertEquals(3, player.containerMenu.getRowCount());
		return player.containerMenu.getContainer();
	}

	@Test
	void sneakRightClickOpensSavedInventory() {
		SimpleContainer chest = open(host.player);
		// 27 slots is three rows of nine. The first int in the menu data sent with the open is
		// expected to be the wolf's m_19879_ value.
		assertEquals(27, chest.m_6643_());
		assertEquals(wolf.m_19879_(), host.player.menuData.readInt());
		chest.m_6836_(0, new ItemStack(Items.BONE, 5));
		chest.m_6836_(26, new ItemStack(Items.STICK, 2));
		// m_7407_ splits 2 off the 5 bones in slot 0, which leaves 3 there, and the reopened
		// container must show those 3.
		assertEquals(2, chest.m_7407_(0, 2).getCount());

		// m_6915_ runs the menu's m_6877_ and clears containerMenu, so the contents checked below
		// have to come through a full close and reopen.
		host.player.m_6915_();
		SimpleContainer again = open(host.player);
		assertEquals(3, again.m_8020_(0).getCount());
		assertSame(Items.BONE, again.m_8020_(0).getItem());
		assertSame(Items.STICK, again.m_8020_(26).getItem());
		assertEquals(2, again.m_8020_(26).getCount());
	}

	@Test
	void noMenuWithoutSneakOffHandOrTame() {
		assertEquals(InteractionResult.PASS, host.player.interactOn(wolf, InteractionHand.MAIN_HAND));
		host.player.setShiftKeyDown(true);
		assertEquals(InteractionResult.PASS, host.player.interactOn(wolf, InteractionHand.OFF_HAND));
		// Host.wolf never tames a wolf made with a null owner, so this gets PASS even with sneak
		// and the main hand.
		assertEquals(InteractionResult.PASS, host.player.interactOn(host.wolf(null, 1, 1), InteractionHand.MAIN_HAND));
		assertNull(host.player.containerMenu);
	}

	@Test
	void deadWolfDropsItsInventory() {
		open(host.player).m_6836_(4, new ItemStack(Items.BONE, 7));
		Zombie zombie = host.zombie(3, 3);
		// A base value of 100 on the zombie's f_22281_ attribute makes one doHurtTarget enough for
		// the wolf's m_6084_ to report false.
		zombie.m_21051_(Attributes.f_22281_).setBaseValue(100.0);
		zombie.doHurtTarget(wolf);
		assertFalse(wolf.m_6084_());
		List<ItemEntity> drops = host.level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
		assertEquals(1, drops.size());
		assertEquals(7, drops.get(0).getItem().getCount());
		// The single drop holds the 7 bones at the wolf's x and z of 2 and 3, at height 0.5 rather
		// than the wolf's 0.
		assertEquals(2.0, drops.get(0).m_20185_());
		assertEquals(0.5, drops.get(0).m_20186_());
		assertEquals(3.0, drops.get(0).m_20189_());
		// The saved key must be gone after the death, and the next tick closes the menu that open
		// left in place.
		assertFalse(wolf.getPersistentData().m_128441_("syrebex_dog_inventory"));
		host.tick(1);
		assertNull(host.player.containerMenu);
	}

	@Test
	void menuClosesOnceTheDogIsOutOfReach() {
		open(host.player);
		host.tick(1);
		assertNotNull(host.player.containerMenu);
		// Moving the wolf to (9, 0, 0), 9 blocks from the player, makes the menu's m_6875_ fail on
		// ServerPlayer.tick, which then closes it.
		wolf.setPos(9, 0, 0);
		host.tick(1);
		assertNull(host.player.containerMenu);
	}

	@Test
	void twoPlayersShareOneInventory() {
		SimpleContainer mine = open(host.player);
		mine.m_6836_(0, new ItemStack(Items.BONE, 5));
		// A second player at (1, 0) opens the same wolf. Emptying slot 0 through that player's
		// container also empties the first player's slot 0, so both menus must hold one shared
		// container.
		SimpleContainer others = open(host.add(new ServerPlayer(host.level), 1, 0));
		assertEquals(5, others.m_8016_(0).getCount());
		assertTrue(mine.m_8020_(0).m_41619_());
	}
}
