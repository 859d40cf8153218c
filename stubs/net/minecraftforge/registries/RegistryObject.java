// stand-in for Forge 43: an entry that is filled once its register is registered
package net.minecraftforge.registries;

public class RegistryObject<T> {
	final String id;
	T value;

	RegistryObject(String id) {
		this.id = id;
	}

	public T get() {
		if (value == null)
			throw new IllegalStateException("registry object not present: " + id);
		return value;
	}
}
