// stand-in for Forge 43: a registry of game objects under "namespace:path" ids
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	void register(String id, V value);

	V getValue(String id);

	String getKey(V value);
}
