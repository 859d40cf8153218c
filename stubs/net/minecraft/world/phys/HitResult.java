// stand-in for Minecraft 1.19.2: what a ray or projectile hit
package net.minecraft.world.phys;

public abstract class HitResult {
}
