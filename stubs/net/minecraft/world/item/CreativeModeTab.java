// stand-in for Minecraft 1.19.2: a creative tab
package net.minecraft.world.item;

public class CreativeModeTab {
	public static final CreativeModeTab f_40756_ = new CreativeModeTab();
}
