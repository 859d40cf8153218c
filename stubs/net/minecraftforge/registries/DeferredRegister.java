// stand-in for Forge 43: entries that go into their registry when the register is registered on the mod bus
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		RegistryObject<I> obj = new RegistryObject<>(modid + ":" + name);
		entries.put((RegistryObject<T>) obj, sup);
		return obj;
	}

	/**
	 * Ignores the bus and fills every entry at once; Forge waits for the registry event posted on
	 * that bus.
	 */
	public void register(IEventBus bus) {
		entries.forEach((obj, sup) -> {
			obj.value = sup.get();
			registry.register(obj.id, obj.value);
		});
	}
}
