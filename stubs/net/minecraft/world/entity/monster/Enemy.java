// stand-in for Minecraft 1.19.2: the marker of hostile mobs
package net.minecraft.world.entity.monster;

public interface Enemy {
}
