/*
 * An item that commands the player's tamed, owned wolves, doing all of its work on the server.
 * Using it in the air with shift held recalls those wolves. Without shift, it picks the nearest
 * hostile or player-targeting mob within 128 blocks and sends the wolves after it. Using it on an
 * entity targets that mob directly, but tamed wolves are refused. Each server branch that gets
 * past the cooldown check sets a cooldown of 60 ticks, or 20 after a failure. One durability point
 * is spent only when at least one wolf was acted on.
 */
package syrebex.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class GoldenboneItem extends Item {
	// cooldown tuning
	private static final int COOLDOWN_TICKS = 60; // 3 seconds
	/**
	 * Used as the horizontal growth of the player's box in findOwnedWolves, with 16.0 used
	 * vertically.
	 */
	private static final double CALL_RADIUS = 96.0; // find dogs anywhere near you
	/**
	 * Horizontal reach of the nearest-target scan used when the item is used in the air. A mob up
	 * to 128 blocks away on each horizontal axis can be chosen.
	 */
	private static final double TARGET_RADIUS = 128.0; // max distance to consider a target (far away ok)

	public GoldenboneItem() {
		// The 200 here matches the "200 uses" line in the tooltip, and each successful command
		// spends one.
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41487_(1).m_41497_(Rarity.UNCOMMON).m_41503_(200));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Right-click: call your Doggos to attack a mob (even far away)."));
		list.add(Component.m_237113_("Shift + Right-click: recall your Doggos to you and reset targets."));
		list.add(Component.m_237113_("Has a short cooldown. 200 uses."));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);

		// cooldown
		if (player.m_36335_().m_41519_(this)) {
			// Only the server plays the denial sound. On both sides, an active cooldown returns
			// the fail result without doing anything else.
			if (!level.f_46443_)
				level.m_5594_(null, player.m_20183_(), SoundEvents.f_12490_, SoundSource.PLAYERS, 0.4f, 0.7f);
			return InteractionResultHolder.m_19100_(stack);
		}

		// server only
		if (!level.f_46443_) {
			// The cast holds because this branch runs only when the level is not client-side.
			ServerLevel sl = (ServerLevel) level;

			if (player.m_6144_()) {
				// Shift-right-click = RECALL
				boolean didSomething = recallDogs(sl, player);
				// The cooldown is set even when no wolf was found, so an empty recall also waits
				// 60 ticks.
				player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
				if (didSomething)
					damageOne(player, stack, hand);
				return InteractionResultHolder.m_19090_(stack);
			}

			// Right-click = find nearest target mob within range (including far away)
			Mob target = findNearestTargetMob(sl, player, TARGET_RADIUS);
			// Null means no live hostile or player-targeting mob, other than a tamed wolf, was in
			// the box.
			if (target != null) {
				boolean didSomething = callDogsToAttack(sl, player, target);
				player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
				if (didSomething)
					damageOne(player, stack, hand);
				return InteractionResultHolder.m_19090_(stack);
			}

			// no target: feedback
			level.m_5594_(null, player.m_20183_(), SoundEvents.f_12209_, SoundSource.PLAYERS, 0.5f, 0.6f);
			player.m_5661_(Component.m_237113_("No enemy found nearby."), true);
			// After a miss the cooldown is 20 ticks, a third of the normal 60.
			player.m_36335_().m_41524_(this, 20); // small anti-spam
			return InteractionResultHolder.m_19100_(stack);
		}

		// Only the client reaches this line, and the level's client-side flag is passed to the
		// result.
		return InteractionResultHolder.m_19092_(stack, level.f_46443_);
	}

	@Override
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		// The client returns success without acting; all targeting, sounds and cooldowns happen on
		// the server pass.
		if (player.f_19853_.f_46443_)
			return InteractionResult.SUCCESS;

		// cooldown
		if (player.m_36335_().m_41519_(this)) {
			player.f_19853_.m_5594_(null, player.m_20183_(), SoundEvents.f_12490_, SoundSource.PLAYERS, 0.4f, 0.7f);
			return InteractionResult.FAIL;
		}

		ServerLevel sl = (ServerLevel) player.f_19853_;

		if (player.m_6144_()) {
			// Shift-right-click on entity = RECALL (same behavior)
			boolean didSomething = recallDogs(sl, player);
			player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
			if (didSomething)
				damageOne(player, stack, hand);
			return InteractionResult.SUCCESS;
		}

		// Filter: what we can target
		// - allow any Mob
		// - block tamed Wolves (no friendly fire)
		if (target instanceof Mob mob) {
			// Every tamed wolf is refused, not only this player's own. The short 20-tick cooldown
			// still applies.
			if (mob instanceof Wolf w && w.m_21824_()) {
				player.m_5661_(Component.m_237113_("You can’t mark a tamed wolf as a target."), true);
				sl.m_5594_(null, player.m_20183_(), SoundEvents.f_12209_, SoundSource.PLAYERS, 0.5f, 0.6f);
				player.m_36335_().m_41524_(this, 20);
				return InteractionResult.FAIL;
			}

			boolean didSomething = callDogsToAttack(sl, player, mob);
			player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
			if (didSomething)
				damageOne(player, stack, hand);
			return InteractionResult.SUCCESS;
		}

		// Living entities that are not Mobs, such as players, end up here.
		player.m_5661_(Component.m_237113_("That is not a valid target."), true);
		sl.m_5594_(null, player.m_20183_(), SoundEvents.f_12209_, SoundSource.PLAYERS, 0.5f, 0.6f);
		player.m_36335_().m_41524_(this, 20);
		return InteractionResult.FAIL;
	}

	private static void damageOne(Player player, ItemStack stack, InteractionHand hand) {
		// Spends one point on the stack. The callback receives the player and passes along the
		// hand that used the item.
		stack.m_41622_(1, player, p -> p.m_21190_(hand));
	}

	// -----------------------------
	// ACTION: CALL DOGS TO ATTACK
	// -----------------------------
	private static boolean callDogsToAttack(ServerLevel sl, Player player, Mob target) {
		// The list already holds only live, tamed wolves owned by this player, and the loop
		// re-checks each one.
		List<Wolf> wolves = findOwnedWolves(sl, player, CALL_RADIUS);
		if (wolves.isEmpty()) {
			player.m_5661_(Component.m_237113_("No Doggos found nearby."), true);
			sl.m_5594_(null, player.m_20183_(), SoundEvents.f_12209_, SoundSource.PLAYERS, 0.5f, 0.6f);
			return false;
		}

		int count = 0;
		for (Wolf wolf : wolves) {
			if (!wolf.m_6084_())
				continue;

			// Each wolf gets the same three steps in order: unsit, set the target, then path
			// toward the target at speed factor 1.8.
			wolf.m_21839_(false); // exit sit
			wolf.m_6710_(target); // set target
			wolf.m_21573_().m_5624_(target, 1.8); // nudge pathing (ok for faraway too)
			count++;
		}

		// fun cue
		sl.m_5594_(null, player.m_20183_(), SoundEvents.f_11850_, SoundSource.PLAYERS, 0.25f, 1.6f);
		// The sounds and status message are sent even when count is 0.
		sl.m_5594_(null, player.m_20183_(), SoundEvents.f_12423_, SoundSource.PLAYERS, 0.9f, 1.1f);

		player.m_5661_(Component.m_237113_("Doggos attacking! (" + count + ")"), true);
		// Durability is spent only when count > 0. For example, three live wolves give "(3)" in
		// the message and cost one point, not three.
		return count > 0;
	}

	// -----------------------------
	// ACTION: RECALL DOGS TO PLAYER
	// -----------------------------
	private static boolean recallDogs(ServerLevel sl, Player player) {
		List<Wolf> wolves = findOwnedWolves(sl, player, CALL_RADIUS);
		if (wolves.isEmpty()) {
			player.m_5661_(Component.m_237113_("No Doggos found nearby."), true);
			sl.m_5594_(null, player.m_20183_(), SoundEvents.f_12209_, SoundSource.PLAYERS, 0.5f, 0.6f);
			return false;
		}

		int count = 0;
		for (Wolf wolf : wolves) {
			if (!wolf.m_6084_())
				continue;

			// Clearing the target before pathing to the player stops the wolf from continuing to
			// chase its old mob.
			wolf.m_6710_(null); // drop target
			wolf.m_21839_(false); // make sure not sitting

			// Smart recall: path to player
			wolf.m_21573_().m_5624_(player, 1.9);

			// Super far away backup: teleport close if they're “missing”
			if (wolf.m_20280_(player) > (40.0 * 40.0)) {
				// The comparison uses squared distance: 40 * 40 = 1600. A wolf more than 40 blocks
				// away is therefore moved to the player's exact coordinates, after its path was
				// already set.
				wolf.m_6021_(player.m_20185_(), player.m_20186_(), player.m_20189_());
			}

			count++;
		}

		// fun cue
		sl.m_5594_(null, player.m_20183_(), SoundEvents.f_11898_, SoundSource.PLAYERS, 0.7f, 1.2f);
		sl.m_5594_(null, player.m_20183_(), SoundEvents.f_12625_, SoundSource.PLAYERS, 0.6f, 1.5f);

		player.m_5661_(Component.m_237113_("Doggos recalled! (" + count + ")"), true);
		return count > 0;
	}

	// -----------------------------
	// HELPERS
	// -----------------------------
	private static List<Wolf> findOwnedWolves(ServerLevel sl, Player player, double radius) {
		// The vertical reach is fixed at 16 whatever radius is passed in.
		AABB box = player.m_20191_().m_82377_(radius, 16.0, radius);
		return sl.m_6443_(Wolf.class, box, w -> w != null && w.m_6084_() && w.m_21824_() // tamed
				&& w.m_21826_() == player // owner
		);
	}

	private static Mob findNearestTargetMob(ServerLevel sl, Player player, double radius) {
		// Wide scan for far-away attackers
		AABB box = player.m_20191_().m_82377_(radius, 16.0, radius);

		// Prefer hostiles OR mobs currently targeting the player
		List<Mob> mobs = sl.m_6443_(Mob.class, box, mob -> {
			// The predicate keeps live mobs that are either hostile or currently targeting this
			// player, so a neutral mob attacking the player still qualifies.
			if (mob == null || !mob.m_6084_())
				return false;
			boolean hostile = (mob instanceof Enemy);
			boolean targetingPlayer = (mob.m_5448_() == player);
			return hostile || targetingPlayer;
		});

		// A linear scan keeps the mob with the smallest squared distance. On a tie the earlier mob
		// in the list wins, because only a strictly smaller distance replaces it.
		Mob best = null;
		double bestDist = Double.MAX_VALUE;

		for (Mob m : mobs) {
			// don't target tamed wolves
			if (m instanceof Wolf w && w.m_21824_())
				continue;

			double d = m.m_20280_(player);
			if (d < bestDist) {
				best = m;
				bestDist = d;
			}
		}
		// Returns null when the list is empty or every entry was a tamed wolf.
		return best;
	}
}
