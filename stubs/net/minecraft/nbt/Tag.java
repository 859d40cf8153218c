// stand-in for Minecraft 1.19.2: a value of NBT
package net.minecraft.nbt;

public interface Tag {
}
