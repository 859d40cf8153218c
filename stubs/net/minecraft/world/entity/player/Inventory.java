// stand-in for Minecraft 1.19.2: a player's own inventory, only its owner here
package net.minecraft.world.entity.player;

public class Inventory {
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}
}
