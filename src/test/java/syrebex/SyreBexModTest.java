/*
 * Checks the mod's setup. Loading must report the id the_dog_mod and register a GoldenboneItem
 * under the_dog_mod:goldenbone with the expected stack size, durability, rarity, creative tab and
 * tooltip. A tamed wolf must also carry its buffs after a single level tick.
 */
package syrebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import syrebex.item.GoldenboneItem;

class SyreBexModTest {
	@Test
	void loadsAndRegistersTheGoldenBone() {
		assertEquals("the_dog_mod", ModLoader.load());
		Item bone = ForgeRegistries.ITEMS.getValue("the_dog_mod:goldenbone");
		assertInstanceOf(GoldenboneItem.class, bone);
		assertEquals(1, bone.getMaxStackSize());
		assertEquals(200, bone.getMaxDamage());
		assertEquals(Rarity.UNCOMMON, bone.getRarity());
		assertSame(CreativeModeTab.f_40756_, bone.getItemCategory());
		List<Component> lines = new ArrayList<>();
		// The tooltip is built with a null level. Three lines are expected, and the last must
		// state the cooldown and the 200 uses that getMaxDamage also reports.
		bone.m_7373_(new ItemStack(bone), null, lines, TooltipFlag.Default.NORMAL);
		assertEquals(3, lines.size());
		assertEquals("Has a short cooldown. 200 uses.", lines.get(2).getString());
	}

	@Test
	void tamedWolfIsBuffedOnItsFirstTick() {
		// After one tick, a wolf owned by the player must show an m_21233_ of 60, where
		// WolfTickTest finds 8 on an untamed wolf, and must carry all three effects.
		Host host = new Host();
		Wolf wolf = host.wolf(host.player, 2, 0);
		host.tick(1);
		assertEquals(60f, wolf.m_21233_());
		assertNotNull(wolf.m_21124_(MobEffects.f_19606_));
		assertNotNull(wolf.m_21124_(MobEffects.f_19605_));
		assertNotNull(wolf.m_21124_(MobEffects.f_19600_));
	}
}
