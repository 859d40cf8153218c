// stand-in for Minecraft 1.19.2: a player's item cooldowns, which lose a tick on each of the player's ticks
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> ticks = new HashMap<>();

	public boolean m_41519_(Item item) {
		return ticks.containsKey(item);
	}

	public void m_41524_(Item item, int duration) {
		ticks.put(item, duration);
	}

	public void tick() {
		ticks.replaceAll((item, left) -> left - 1);
		ticks.values().removeIf(left -> left <= 0);
	}
}
