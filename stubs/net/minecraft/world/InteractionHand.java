// stand-in for Minecraft 1.19.2: the hand that acts
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
