// stand-in for Minecraft 1.19.2: a thing in a level, with a position, motion, fire, its own NBT and its own random
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private static int nextId;
	public Level f_19853_;
	public int f_19797_;
	public boolean f_19864_;
	private final int id = ++nextId;
	private double x, y, z;
	private Vec3 motion = Vec3.ZERO;
	private int fireTicks;
	private boolean shiftKeyDown;
	private boolean removed;
	private RandomSource random = RandomSource.create();
	private final CompoundTag persistentData = new CompoundTag();

	public Entity(Level level) {
		f_19853_ = level;
	}

	public void tick() {
		f_19797_++;
	}

	public int m_19879_() {
		return id;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		setPos(x, y, z);
	}

	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public AABB m_20191_() {
		// Every entity gets this box, 0.6 wide and 1.8 tall, where the game sizes it by the
		// entity's own dimensions.
		return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}

	public double m_20280_(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean down) {
		shiftKeyDown = down;
	}

	public void m_20254_(int seconds) {
		// Fire protection does not shorten the burn here, as the game's does for living entities.
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public int getRemainingFireTicks() {
		return fireTicks;
	}

	public void m_5997_(double x, double y, double z) {
		motion = motion.add(x, y, z);
	}

	public void m_20334_(double x, double y, double z) {
		motion = new Vec3(x, y, z);
	}

	public Vec3 getDeltaMovement() {
		return motion;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public RandomSource m_217043_() {
		return random;
	}

	public void setRandom(RandomSource random) {
		this.random = random;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}
}
