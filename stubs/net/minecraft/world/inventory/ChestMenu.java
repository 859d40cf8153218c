// stand-in for Minecraft 1.19.2: a chest menu of rows of nine slots over a container
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ChestMenu {
	public final int containerId;
	private final int rows;
	private final SimpleContainer container;

	/**
	 * Holds no slots, where the game's menu adds one per container cell plus the player's
	 * inventory.
	 */
	public ChestMenu(int containerId, int rows, SimpleContainer container) {
		if (container.m_6643_() < rows * 9)
			throw new IllegalArgumentException("container is smaller than " + rows * 9);
		this.containerId = containerId;
		this.rows = rows;
		this.container = container;
	}

	public static ChestMenu m_39237_(int id, Inventory inventory, SimpleContainer container) {
		container.m_5856_(inventory.player);
		return new ChestMenu(id, 3, container);
	}

	public boolean m_6875_(Player player) {
		return container.m_6542_(player);
	}

	public void m_6877_(Player player) {
		container.m_5785_(player);
	}

	public int getRowCount() {
		return rows;
	}

	public SimpleContainer getContainer() {
		return container;
	}
}
