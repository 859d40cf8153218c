// stand-in for Minecraft 1.19.2: the category a sound plays in
package net.minecraft.sounds;

public enum SoundSource {
	HOSTILE, NEUTRAL, PLAYERS
}
