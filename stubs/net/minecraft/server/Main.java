// stand-in for Minecraft 1.19.2: the server's start; loads the mod, ticks a small level and prints what the mod did
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static void main(String[] args) {
		// Takes no options from args, where Minecraft's server Main parses them to set up the
		// server.
		String modId = ModLoader.load();
		System.out.println("loaded " + modId);

		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		level.addFreshEntity(player);
		Item bone = ForgeRegistries.ITEMS.getValue(modId + ":goldenbone");
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(bone));
		List<Wolf> wolves = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			Wolf wolf = new Wolf(level);
			wolf.setPos(2 + i, 0, 0);
			wolf.tame(player);
			level.addFreshEntity(wolf);
			wolves.add(wolf);
		}
		Zombie zombie = new Zombie(level);
		zombie.setPos(20, 0, 0);
		level.addFreshEntity(zombie);

		level.tick();

		List<Component> tooltip = new ArrayList<>();
		bone.m_7373_(player.m_21120_(InteractionHand.MAIN_HAND), level, tooltip, TooltipFlag.Default.NORMAL);
		System.out.println("Golden Bone tooltip:");
		tooltip.forEach(line -> System.out.println("  " + line.getString()));
		for (Wolf wolf : wolves)
			System.out.println("tamed wolf " + wolf.m_19879_() + ": max health " + wolf.m_21233_() + ", health " + wolf.m_21223_()
					+ ", effects " + wolf.getActiveEffects());
	}
}
