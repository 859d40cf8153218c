/*
 * Strengthens tamed wolves and ties them to their owner through Forge event handlers that share
 * state only through each wolf's persistent NBT. On every server-side living tick, each tamed wolf
 * has its effects topped up, gets fixed-UUID attribute buffs and full health, and counts down a
 * help cooldown. A player at or below half health may flag the nearest ready wolf to run over and
 * hand out random effects. Damage traced back to any player is cancelled against tamed wolves, and
 * each hit a tamed wolf lands rolls one of eight extra-damage and knockback schemes scaled by
 * megaMult.
 */
package syrebex;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Subscribed on the mod bus so init receives the common setup event; gameplay events go to the
 * nested class instead.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
@SuppressWarnings("removal")
public class MakeDogsOp {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new MakeDogsOp();
	}

	/**
	 * With no bus given, this subscriber goes on the default Forge bus, which carries the tick,
	 * attack, hurt and projectile events handled below.
	 */
	@Mod.EventBusSubscriber
	private static class ForgeBusEvents {

		/**
		 * Fixed UUIDs let applyBuffOnce recognise a modifier it already added, so each buff lands
		 * once per wolf however many ticks run.
		 */
		private static final UUID DOG_HP_UUID = UUID.fromString("2b7a5db9-8d7b-4d21-b0d2-2b4b2f6b5a01");
		private static final UUID DOG_DMG_UUID = UUID.fromString("e2e1c3c6-2c3f-4b5d-9d0d-6b2b8c0d5c11");
		private static final UUID DOG_SPD_UUID = UUID.fromString("0c1a3a2c-7c10-4c6c-a4aa-2b18e2e7f1c2");
		private static final UUID DOG_KBRES_UUID = UUID.fromString("7e4e2b0f-0c2a-4aef-9d1a-6e0bb7d8e33a");

		/**
		 * Keys into each wolf's persistent data; they are the only state shared between ticks, the
		 * help trigger and the attack schemes.
		 */
		private static final String NBT_HELP_MODE = "syrebex_help_mode";
		private static final String NBT_HELP_COOLDOWN = "syrebex_help_cd";
		private static final String NBT_MEGA_HIT = "syrebex_megahitatk";

		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}

		/**
		 * Returns 2.0 when the NBT_MEGA_HIT int is positive, otherwise 1.0; a missing key reads as
		 * zero, giving 1.0. Only the knockback and splash terms of the attack schemes use it.
		 */
		private static double megaMult(Wolf wolf) {
			return wolf.getPersistentData().m_128451_(NBT_MEGA_HIT) > 0 ? 2.0 : 1.0;
		}

		// === TAMED WOLF HELP MODE ===
		@SubscribeEvent
		public static void onLivingTick(LivingEvent.LivingTickEvent event) {
			Entity ent = event.getEntity();
			// Returns on the client side (f_46443_ true), so NBT counters and effects change only
			// on the server.
			if (ent.f_19853_.f_46443_)
				return;

			// Keep the tamed-wolf effects refreshed
			if (ent instanceof Wolf wolf && wolf.m_21824_()) {
				MobEffectInstance resist = wolf.m_21124_(MobEffects.f_19606_);
				// Re-applies when the effect is missing or its m_19557_ value is under 40, so a
				// fresh 220-tick, amplifier-0 instance takes over before the old one can lapse.
				if (resist == null || resist.m_19557_() < 40) {
					wolf.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 220, 0, true, false, true));
				}
				// Regeneration and strength
				MobEffectInstance regen = wolf.m_21124_(MobEffects.f_19605_);
				if (regen == null || regen.m_19557_() < 40) {
					wolf.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 220, 0, true, false, true));
				}
				MobEffectInstance strength = wolf.m_21124_(MobEffects.f_19600_);
				if (strength == null || strength.m_19557_() < 40) {
					wolf.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 220, 0, true, false, true));
				}

				// Taming attribute buffs (apply once):
				// +40 max HP, +10 damage, +60% base speed, +1.0 kb resist
				applyBuffOnce(wolf, Attributes.f_22276_, DOG_HP_UUID, new AttributeModifier(DOG_HP_UUID,
						"syrebex_tamedwolf_hp", 40.0, AttributeModifier.Operation.ADDITION));
				// Flat +10 on this attribute, added once and kept by UUID rather than stacking
				// each tick.
				applyBuffOnce(wolf, Attributes.f_22281_, DOG_DMG_UUID, new AttributeModifier(DOG_DMG_UUID,
						"syrebex_tamedwolf_dmg", 10.0, AttributeModifier.Operation.ADDITION));
				// MULTIPLY_BASE adds 0.60 times the base value, so a base of 0.3 gains 0.18 and
				// ends at 0.48 before other modifiers.
				applyBuffOnce(wolf, Attributes.f_22279_, DOG_SPD_UUID, new AttributeModifier(DOG_SPD_UUID,
						"syrebex_tamedwolf_spd", 0.60, AttributeModifier.Operation.MULTIPLY_BASE));
				applyBuffOnce(wolf, Attributes.f_22278_, DOG_KBRES_UUID,
						new AttributeModifier(DOG_KBRES_UUID, "syrebex_tamedwolf_kbres", 1.0,
								AttributeModifier.Operation.ADDITION));

				// Keep the wolf at full health
				if (wolf.m_21223_() < wolf.m_21233_()) {
					// Sets health to the maximum every tick, which makes damage that gets through
					// vanish on the wolf's next tick.
					wolf.m_21153_(wolf.m_21233_());
				}

				// cooldown timer
				long cd = wolf.getPersistentData().m_128454_(NBT_HELP_COOLDOWN);
				// Decrements once per tick and stops at zero; the 700 set after helping therefore
				// blocks new help for 700 ticks.
				if (cd > 0) {
					wolf.getPersistentData().m_128356_(NBT_HELP_COOLDOWN, cd - 1);
				}

				// help behavior
				if (wolf.getPersistentData().m_128471_(NBT_HELP_MODE)) {
					// Help runs only while the owner resolves to a live Player; otherwise the flag
					// stays set and is retried next tick.
					if (wolf.m_21826_() instanceof Player owner && owner.m_6084_()) {
						wolf.m_21839_(false);
						wolf.m_21573_().m_5624_(owner, 1.8);
						// Once m_20280_ to the owner is at most 2.0, buffs are handed out, the
						// flag cleared and the cooldown armed in one step, so a wolf helps once
						// per trigger.
						if (wolf.m_20280_(owner) <= 2.0) {
							applyRandomHelpBuffs(owner, wolf);
							wolf.getPersistentData().m_128379_(NBT_HELP_MODE, false);
							wolf.getPersistentData().m_128356_(NBT_HELP_COOLDOWN, 700);
						}
					}
				}
			}

			// Player low HP trigger (not on cooldown)
			if (ent instanceof Player player && player.m_6084_()) {
				// The check runs only on every 20th tick of the player's counter, and the early
				// returns are safe because this block ends the handler.
				if ((player.f_19797_ % 20) != 0)
					return;

				double hp = player.m_21223_();
				double max = player.m_21233_();
				if (max <= 0)
					return;

				// Needs health at or below half: with max 20, health 10 passes and 10.5 returns.
				if (hp > (max * 0.50))
					return;
				// A further 1-in-4 roll, so a hurt player triggers on about a quarter of the
				// 20-tick checks.
				if (player.m_217043_().m_188503_(4) != 0)
					return;

				// Candidates are live wolves passing m_21824_ whose m_21826_ is this player,
				// inside the player's box grown by 24.0.
				List<Wolf> wolves = player.f_19853_.m_6443_(Wolf.class,
						player.m_20191_().m_82400_(24.0),
						w -> w != null && w.m_6084_() && w.m_21824_() && w.m_21826_() == player);

				if (wolves.isEmpty())
					return;

				Wolf best = null;
				double bestDist = Double.MAX_VALUE;
				// Skips wolves still cooling down and keeps the one with the smallest m_20280_; if
				// all are cooling down, best stays null and nothing happens.
				for (Wolf w : wolves) {
					if (w.getPersistentData().m_128454_(NBT_HELP_COOLDOWN) > 0)
						continue;
					double d = w.m_20280_(player);
					if (d < bestDist) {
						bestDist = d;
						best = w;
					}
				}

				if (best != null) {
					// Only sets the flag and starts the run; the wolf's own ticks above finish the
					// approach and give the buffs.
					best.getPersistentData().m_128379_(NBT_HELP_MODE, true);
					best.m_21839_(false);
					best.m_21573_().m_5624_(player, 1.8);
					if (player.f_19853_ instanceof ServerLevel sl) {
						sl.m_5594_(null, best.m_20183_(), SoundEvents.f_12625_, SoundSource.NEUTRAL, 0.7f,
								1.2f);
					}
				}
			}
		}

		/**
		 * Does nothing when the wolf has no instance of the attribute or already holds a modifier
		 * with this UUID; without the UUID check the modifier would be re-added every tick.
		 */
		private static void applyBuffOnce(Wolf wolf, Attribute attr, UUID id, AttributeModifier mod) {
			AttributeInstance inst = wolf.m_21051_(attr);
			if (inst == null)
				return;
			if (inst.m_22111_(id) != null)
				return;
			inst.m_22125_(mod);
		}

		/**
		 * Rolls four independent coin flips, one per effect; when all four come up false (1 in 16)
		 * a uniform pick of one effect replaces them, so at least one effect is always given.
		 */
		private static void applyRandomHelpBuffs(Player player, Wolf wolf) {
			if (!(player.f_19853_ instanceof ServerLevel sl))
				return;
			boolean speed = player.m_217043_().m_188499_();
			boolean regen = player.m_217043_().m_188499_();
			boolean resist = player.m_217043_().m_188499_();
			boolean strength = player.m_217043_().m_188499_();
			if (!speed && !regen && !resist && !strength) {
				int pick = player.m_217043_().m_188503_(4);
				if (pick == 0)
					speed = true;
				if (pick == 1)
					regen = true;
				if (pick == 2)
					resist = true;
				if (pick == 3)
					strength = true;
			}

			// 20 × 20 = 400 ticks, twenty seconds at the game's 20 ticks per second.
			int dur = 20 * 20;
			if (speed)
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, dur, 0, true, false, true));
			if (regen)
				player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, dur, 0, true, false, true));
			if (resist)
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, dur, 0, true, false, true));
			if (strength)
				player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, dur, 0, true, false, true));

			// Four particles about a block above the player's feet, spread 0.2 on each axis.
			sl.m_8767_(ParticleTypes.f_123750_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 4, 0.2,
					0.2, 0.2, 0.02);
			sl.m_5594_(null, player.m_20183_(), SoundEvents.f_11739_, SoundSource.PLAYERS, 0.6f, 1.3f);
			sl.m_5594_(null, wolf.m_20183_(), SoundEvents.f_12617_, SoundSource.NEUTRAL, 0.8f, 1.2f);
		}

		/**
		 * True when the m_7639_ or m_7640_ entity of the source is a Player, or the m_7640_ entity
		 * is a projectile or area cloud whose owner is a Player; anything else, null included,
		 * gives false.
		 */
		private static boolean isPlayerCaused(Entity src, Entity direct) {
			if (src instanceof Player)
				return true;
			if (direct instanceof Player)
				return true;

			if (direct instanceof Projectile proj) {
				return proj.m_37282_() instanceof Player;
			}
			if (direct instanceof AreaEffectCloud cloud) {
				return cloud.m_19749_() instanceof Player;
			}
			return false;
		}

		// === DOG SHIELD ===
		@SubscribeEvent
		public static void onDogShieldAttack(LivingAttackEvent event) {
			// Cancelling at the attack stage stops player-caused damage before it is applied; the
			// sound plays only on the server side.
			if (!(event.getEntity() instanceof Wolf wolf))
				return;
			if (!wolf.m_21824_())
				return;

			Entity src = event.getSource().m_7639_();
			Entity direct = event.getSource().m_7640_();

			if (isPlayerCaused(src, direct)) {
				event.setCanceled(true);
				if (!wolf.f_19853_.f_46443_ && wolf.f_19853_ instanceof ServerLevel sl) {
					sl.m_5594_(null, wolf.m_20183_(), SoundEvents.f_12346_, SoundSource.NEUTRAL, 0.7f, 1.2f);
				}
			}
		}

		/**
		 * Second guard at the hurt stage with the same test, for player-caused damage that reaches
		 * this event.
		 */
		@SubscribeEvent
		public static void onDogShieldHurt(LivingHurtEvent event) {
			if (!(event.getEntity() instanceof Wolf wolf))
				return;
			if (!wolf.m_21824_())
				return;

			Entity src = event.getSource().m_7639_();
			Entity direct = event.getSource().m_7640_();

			if (isPlayerCaused(src, direct)) {
				event.setCanceled(true);
			}
		}

		// === PROJECTILE PROTECTION ===
		@SubscribeEvent
		public static void onProjectileImpact(ProjectileImpactEvent event) {
			Projectile proj = event.getProjectile();

			// Server-side only; block hits leave hit null and fall through untouched.
			if (!(proj.f_19853_ instanceof ServerLevel sl))
				return;

			Entity hit = null;
			if (event.getRayTraceResult() instanceof EntityHitResult ehr) {
				hit = ehr.m_82443_();
			}

			if (hit instanceof Wolf wolf) {
				if (!wolf.m_21824_())
					return;

				// Cancels the impact and calls m_146870_ on the projectile when its owner is a
				// Player, so the projectile does not hit the wolf.
				if (proj.m_37282_() instanceof Player) {
					event.setCanceled(true);
					proj.m_146870_();
					sl.m_5594_(null, wolf.m_20183_(), SoundEvents.f_12346_, SoundSource.NEUTRAL, 0.8f, 1.25f);
				}
			}
		}

		// === TAMED WOLF ATTACKS (WEIRD/PRETTY SCHEMES) ===
		@SubscribeEvent
		public static void onTamedWolfAttackSchemes(LivingHurtEvent event) {
			// Runs for every LivingHurtEvent and acts only when the m_7639_ entity is a wolf
			// passing m_21824_ on the server; registered alongside onDogShieldHurt for the same
			// event.
			LivingEntity target = event.getEntity();
			Entity attacker = event.getSource().m_7639_();
			if (!(attacker instanceof Wolf wolf))
				return;
			if (!wolf.m_21824_())
				return;
			if (wolf.f_19853_.f_46443_)
				return;

			if (!(wolf.f_19853_ instanceof ServerLevel sl))
				return;
			final double mult = megaMult(wolf);

			// Uniform roll 0 to 7 picks exactly one scheme per hit, each with a 1-in-8 chance;
			// every scheme adds a flat bonus to the incoming amount.
			int roll = wolf.m_217043_().m_188503_(8);

			float base = event.getAmount();

			switch (roll) {
			case 0: {
				event.setAmount(base + 6.0f);
				// Also calls m_20254_(5) on the target alongside the flame particles.
				target.m_20254_(5);

				sl.m_8767_(ParticleTypes.f_123744_, target.m_20185_(), target.m_20186_() + 0.9, target.m_20189_(), 10, 0.25, 0.25,
						0.25, 0.02);
				sl.m_5594_(null, target.m_20183_(), SoundEvents.f_11874_, SoundSource.HOSTILE, 0.9f, 1.0f);
				sl.m_5594_(null, wolf.m_20183_(), SoundEvents.f_12619_, SoundSource.HOSTILE, 0.8f, 0.9f);
				break;
			}

			case 1: {
				// Gives the wolf amplifier 3 of this effect for 80 ticks before adding 4 damage.
				wolf.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 3, true, false, true));
				event.setAmount(base + 4.0f);

				sl.m_5594_(null, target.m_20183_(), SoundEvents.f_12317_, SoundSource.HOSTILE, 0.9f, 1.35f);
				break;
			}

			case 2: {
				event.setAmount(base + 3.0f);
				// Direction is horizontal only; when the m_82556_ of the offset is under 1.0E-4 a
				// fixed +X is used instead of normalising a near-zero vector.
				Vec3 delta = new Vec3(target.m_20185_() - wolf.m_20185_(), 0.0, target.m_20189_() - wolf.m_20189_());
				Vec3 dir = delta.m_82556_() < 1.0E-4 ? new Vec3(1, 0, 0) : delta.m_82541_();
				// With mult 1 and the target due east this adds (4.8, 1.15, 0); with mult 2 it
				// becomes (9.6, 2.3, 0).
				target.m_5997_(dir.f_82479_ * (4.8 * mult), 1.15 * mult, dir.f_82481_ * (4.8 * mult));

				sl.m_8767_(ParticleTypes.f_123813_, target.m_20185_(), target.m_20186_() + 0.3, target.m_20189_(), 1, 0, 0, 0, 0);
				sl.m_5594_(null, target.m_20183_(), SoundEvents.f_144170_, SoundSource.HOSTILE, 1.0f, 1.15f);
				sl.m_5594_(null, wolf.m_20183_(), SoundEvents.f_12619_, SoundSource.HOSTILE, 0.8f, 1.2f);
				break;
			}

			case 3: {
				event.setAmount(base + 5.0f);
				// A fixed upward push of 1.05 that ignores megaMult.
				target.m_5997_(0.0, 1.05, 0.0);

				sl.m_8767_(ParticleTypes.f_123813_, target.m_20185_(), target.m_20186_() + 0.25, target.m_20189_(), 1, 0, 0, 0, 0);
				sl.m_5594_(null, target.m_20183_(), SoundEvents.f_11913_, SoundSource.HOSTILE, 0.45f,
						1.6f);
				sl.m_5594_(null, wolf.m_20183_(), SoundEvents.f_12619_, SoundSource.HOSTILE, 0.8f, 0.85f);
				break;
			}

			case 4: {
				event.setAmount(base + 3.0f);

				Vec3 away = new Vec3(target.m_20185_() - wolf.m_20185_(), 0.0, target.m_20189_() - wolf.m_20189_());
				Vec3 dir = away.m_82556_() < 1.0E-4 ? new Vec3(1, 0, 0) : away.m_82541_();

				// Uses m_20334_ rather than m_5997_ and then sets f_19864_; with mult 1 and the
				// target due east the values are (1.65, 2.75, 0).
				target.m_20334_(dir.f_82479_ * (1.65 * mult), 2.75 * mult, dir.f_82481_ * (1.65 * mult));
				target.f_19864_ = true;

				sl.m_8767_(ParticleTypes.f_123815_, target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 8, 0.25, 0.45,
						0.25, 0.08);
				sl.m_5594_(null, target.m_20183_(), SoundEvents.f_11932_, SoundSource.HOSTILE, 0.9f, 1.0f);
				sl.m_5594_(null, target.m_20183_(), SoundEvents.f_12521_, SoundSource.HOSTILE, 0.35f,
						1.55f);
				break;
			}

			case 5: {
				event.setAmount(base + 4.0f);

				Vec3 delta = new Vec3(target.m_20185_() - wolf.m_20185_(), 0.0, target.m_20189_() - wolf.m_20189_());
				Vec3 dir = delta.m_82556_() < 1.0E-4 ? new Vec3(1, 0, 0) : delta.m_82541_();

				wolf.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 4, true, false, true));
				// The wolf's lunge factor 1.4 × (0.9 + 0.1 × mult) gives 1.4 at mult 1 and 1.54 at
				// mult 2, far smaller than the target's 7.5 × mult.
				wolf.m_20334_(dir.f_82479_ * (1.4 * (0.9 + 0.1 * mult)), 0.08 * mult, dir.f_82481_ * (1.4 * (0.9 + 0.1 * mult)));
				wolf.f_19864_ = true;

				target.m_5997_(dir.f_82479_ * (7.5 * mult), 1.35 * mult, dir.f_82481_ * (7.5 * mult));

				sl.m_8767_(ParticleTypes.f_123813_, target.m_20185_(), target.m_20186_() + 0.35, target.m_20189_(), 1, 0, 0, 0, 0);
				sl.m_5594_(null, wolf.m_20183_(), SoundEvents.f_12619_, SoundSource.HOSTILE, 0.9f, 0.8f);
				sl.m_5594_(null, target.m_20183_(), SoundEvents.f_144170_, SoundSource.HOSTILE, 1.1f, 0.95f);
				break;
			}

			case 6: {
				event.setAmount(base + 4.0f);
				// Applies two 100-tick effects, at amplifiers 2 and 1, to the target.
				target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2, true, false, true));
				target.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 100, 1, true, false, true));

				sl.m_8767_(ParticleTypes.f_175821_, target.m_20185_(), target.m_20186_() + 0.9, target.m_20189_(), 10, 0.25, 0.25,
						0.25, 0.02);
				sl.m_5594_(null, target.m_20183_(), SoundEvents.f_11983_, SoundSource.HOSTILE, 0.8f,
						1.25f);
				sl.m_5594_(null, wolf.m_20183_(), SoundEvents.f_12619_, SoundSource.HOSTILE, 0.7f, 1.1f);
				break;
			}

			case 7: {
				event.setAmount(base + 2.0f);

				// The box grows 2.6 horizontally and 1.0 vertically, then the filter keeps
				// entities with m_20280_ at most r × r = 6.76, excluding the wolf itself.
				double r = 2.6;
				AABB box = wolf.m_20191_().m_82377_(r, 1.0, r);

				List<LivingEntity> nearby = wolf.f_19853_.m_6443_(LivingEntity.class, box,
						e -> e != null && e.m_6084_() && e != wolf && e.m_20280_(wolf) <= (r * r));

				for (LivingEntity e : nearby) {
					// Tamed wolves are never splashed or pushed.
					if (e instanceof Wolf w2 && w2.m_21824_())
						continue;
					// Nor are players, the owner among them, unless one is the target.
					if (e instanceof Player && e != target)
						continue;
					// The target already takes this event's damage, so only the others receive 3.0
					// × mult through the same source; every kept entity, the target included, is
					// still pushed outward.
					if (e != target)
						e.m_6469_(event.getSource(), (float) (3.0 * mult));

					Vec3 delta = new Vec3(e.m_20185_() - wolf.m_20185_(), 0.0, e.m_20189_() - wolf.m_20189_());
					Vec3 dir = delta.m_82556_() < 1.0E-4 ? new Vec3(1, 0, 0) : delta.m_82541_();
					e.m_5997_(dir.f_82479_ * (0.9 * mult), 0.15 * mult, dir.f_82481_ * (0.9 * mult));
				}

				sl.m_5594_(null, wolf.m_20183_(), SoundEvents.f_12317_, SoundSource.HOSTILE, 1.0f, 1.15f);
				break;
			}
			}
		}
	}
}
