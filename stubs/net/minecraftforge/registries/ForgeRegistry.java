// stand-in for Forge 43: a registry kept in a map
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keys are plain strings here; Forge uses ResourceLocation ids.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Map<String, V> entries = new LinkedHashMap<>();

	@Override
	public void register(String id, V value) {
		if (entries.putIfAbsent(id, value) != null)
			throw new IllegalStateException("duplicate registry id " + id);
	}

	@Override
	public V getValue(String id) {
		return entries.get(id);
	}

	@Override
	public String getKey(V value) {
		for (Map.Entry<String, V> e : entries.entrySet())
			if (e.getValue() == value)
				return e.getKey();
		return null;
	}
}
