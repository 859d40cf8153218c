// stand-in for Minecraft 1.19.2: whether a tooltip is advanced
package net.minecraft.world.item;

public interface TooltipFlag {
	enum Default implements TooltipFlag {
		NORMAL
	}
}
