// stand-in for Minecraft 1.19.2: two vanilla items, registered as minecraft:bone and minecraft:stick
package net.minecraft.world.item;

public class Items {
	public static final Item BONE = new Item(new Item.Properties());
	public static final Item STICK = new Item(new Item.Properties());
}
