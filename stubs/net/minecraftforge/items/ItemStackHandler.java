// stand-in for Forge 43: item slots that save to and load from NBT by registry id, count and damage
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStackHandler {
	private ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
	}

	public int getSlots() {
		return stacks.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack stack = stacks[slot];
		if (amount <= 0 || stack.m_41619_())
			return ItemStack.f_41583_;
		ItemStack left = stack.m_41777_();
		// Forge also caps the amount at the stack's maximum size.
		ItemStack taken = left.split(amount);
		if (!simulate)
			stacks[slot] = left.m_41619_() ? ItemStack.f_41583_ : left;
		return taken;
	}

	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("Size", stacks.length);
		for (int i = 0; i < stacks.length; i++) {
			if (stacks[i].m_41619_())
				continue;
			CompoundTag item = new CompoundTag();
			// Only id, count and damage are kept; Forge saves the full stack, tags included.
			item.putString("id", ForgeRegistries.ITEMS.getKey(stacks[i].getItem()));
			item.m_128405_("Count", stacks[i].getCount());
			item.m_128405_("Damage", stacks[i].getDamageValue());
			tag.m_128365_("Slot" + i, item);
		}
		return tag;
	}

	public void deserializeNBT(CompoundTag tag) {
		if (tag.m_128441_("Size"))
			stacks = new ItemStack[tag.m_128451_("Size")];
		Arrays.fill(stacks, ItemStack.f_41583_);
		for (int i = 0; i < stacks.length; i++) {
			if (!tag.m_128441_("Slot" + i))
				continue;
			CompoundTag item = tag.m_128469_("Slot" + i);
			stacks[i] = new ItemStack(ForgeRegistries.ITEMS.getValue(item.getString("id")), item.m_128451_("Count"));
			stacks[i].setDamageValue(item.m_128451_("Damage"));
		}
	}
}
