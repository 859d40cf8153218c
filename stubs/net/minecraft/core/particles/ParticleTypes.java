// stand-in for Minecraft 1.19.2: the particles that the mod names; they draw nothing
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123744_ = new ParticleOptions() {}, f_123750_ = new ParticleOptions() {},
			f_123813_ = new ParticleOptions() {}, f_123815_ = new ParticleOptions() {}, f_175821_ = new ParticleOptions() {};
}
