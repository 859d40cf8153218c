// stand-in for Forge 43: opens a menu on the server and writes its extra data
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
	private static int nextContainerId;

	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		FriendlyByteBuf buf = new FriendlyByteBuf();
		extraDataWriter.accept(buf);
		if (player.containerMenu != null)
			player.m_6915_();
		// One counter for all players and no packet, unlike Forge.
		player.containerMenu = provider.createMenu(++nextContainerId, player.getInventory(), player);
		player.menuTitle = provider.getDisplayName();
		player.menuData = buf;
	}
}
