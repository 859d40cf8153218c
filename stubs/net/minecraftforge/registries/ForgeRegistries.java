// stand-in for Forge 43: the game's registries
package net.minecraftforge.registries;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

	static {
		// Only two items, unlike the game.
		ITEMS.register("minecraft:bone", Items.BONE);
		ITEMS.register("minecraft:stick", Items.STICK);
	}
}
