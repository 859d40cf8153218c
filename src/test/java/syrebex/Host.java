/*
 * Builds a fresh ServerLevel with one ServerPlayer at the origin for each test, plus helpers that
 * place entities at (x, 0, z), put the golden bone in the main hand, advance the level and read
 * the player's latest chat line. Its static block runs once when the class is loaded, before any
 * instance exists, so the bone's registry entry is there by the time holdBone asks for it.
 */
package syrebex;

import java.util.function.IntUnaryOperator;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

import syrebex.init.SyreBexModItems;

// a level under the stand-in host, with the mod loaded through its loader
class Host {
	static {
		ModLoader.load();
	}

	final ServerLevel level = new ServerLevel();
	/**
	 * Declared after level because field initializers run in order and add needs the level.
	 */
	final ServerPlayer player = add(new ServerPlayer(level), 0, 0);

	<T extends Entity> T add(T entity, double x, double z) {
		// The position is set before the entity is added, and the height is always 0.
		entity.setPos(x, 0, z);
		level.addFreshEntity(entity);
		return entity;
	}

	Wolf wolf(Player owner, double x, double z) {
		Wolf wolf = add(new Wolf(level), x, z);
		// A null owner leaves the wolf untamed.
		if (owner != null)
			wolf.tame(owner);
		return wolf;
	}

	Zombie zombie(double x, double z) {
		return add(new Zombie(level), x, z);
	}

	ItemStack holdBone() {
		// Reads the registered bone through the GOLDENBONE handle, which is filled only after the
		// static block has loaded the mod.
		ItemStack bone = new ItemStack(SyreBexModItems.GOLDENBONE.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, bone);
		return bone;
	}

	void tick(int n) {
		for (int i = 0; i < n; i++)
			level.tick();
	}

	String lastMessage() {
		return player.messages.get(player.messages.size() - 1).getString();
	}

	// each roll gives what roll says for its bound, each coin gives coin
	static RandomSource fixed(IntUnaryOperator roll, boolean coin) {
		return new RandomSource() {
			@Override
			public int m_188503_(int bound) {
				return roll.applyAsInt(bound);
			}

			@Override
			public boolean m_188499_() {
				return coin;
			}
		};
	}
}
