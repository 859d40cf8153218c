// stand-in for Minecraft 1.19.2: the sounds that the mod names; they play nothing
package net.minecraft.sounds;

public class SoundEvents {
	/**
	 * Each is a bare SoundEvent with no location, unlike Minecraft's registered sound events.
	 */
	public static final SoundEvent f_11739_ = new SoundEvent(), f_11850_ = new SoundEvent(), f_11874_ = new SoundEvent(),
			f_11898_ = new SoundEvent(), f_11913_ = new SoundEvent(), f_11932_ = new SoundEvent(),
			f_11983_ = new SoundEvent(), f_12209_ = new SoundEvent(), f_12313_ = new SoundEvent(),
			f_12317_ = new SoundEvent(), f_12346_ = new SoundEvent(), f_12423_ = new SoundEvent(),
			f_12490_ = new SoundEvent(), f_12521_ = new SoundEvent(), f_12617_ = new SoundEvent(),
			f_12619_ = new SoundEvent(), f_12625_ = new SoundEvent(), f_144170_ = new SoundEvent();
}
