// stand-in for Minecraft 1.19.2: a sound
package net.minecraft.sounds;

public class SoundEvent {
}
