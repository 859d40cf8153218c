// stand-in for Minecraft 1.19.2: an entity's attribute, (base + additions) x (1 + multiply-base amounts)
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private double base;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(Attribute attribute) {
		base = attribute.defaultValue;
	}

	public void setBaseValue(double value) {
		base = value;
	}

	public AttributeModifier m_22111_(UUID id) {
		return modifiers.get(id);
	}

	public void m_22125_(AttributeModifier mod) {
		if (modifiers.putIfAbsent(mod.id, mod) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public Collection<AttributeModifier> getModifiers() {
		return modifiers.values();
	}

	public double getValue() {
		double add = base, mult = 1.0;
		for (AttributeModifier m : modifiers.values()) {
			if (m.operation == AttributeModifier.Operation.ADDITION)
				add += m.amount;
			else
				mult += m.amount;
		}
		// Unlike the game, the result is not clamped to the attribute's range.
		return add * mult;
	}
}
