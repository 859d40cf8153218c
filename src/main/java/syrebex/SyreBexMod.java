package syrebex;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import syrebex.init.SyreBexModItems;

@Mod("the_dog_mod")
public class SyreBexMod {
	public SyreBexMod() {
		// the bone goes into the item registry with the mod bus
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SyreBexModItems.REGISTRY.register(bus);
	}
}
