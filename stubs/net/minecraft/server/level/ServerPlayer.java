// stand-in for Minecraft 1.19.2: a player on the server, who keeps the menu that is open and closes it once it is no longer valid
package net.minecraft.server.level;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;

public class ServerPlayer extends Player {
	public ChestMenu containerMenu;
	public Component menuTitle;
	public FriendlyByteBuf menuData;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public void tick() {
		super.tick();
		if (containerMenu != null && !containerMenu.m_6875_(this))
			m_6915_();
	}

	public void m_6915_() {
		containerMenu.m_6877_(this);
		containerMenu = null;
	}
}
