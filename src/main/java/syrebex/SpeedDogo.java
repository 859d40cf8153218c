/*
 * Adds two server-side wolf behaviours through Forge event handlers. The first is a periodic check
 * that may grant a short Speed effect to wolves that count as aggressive. The second randomly
 * doubles the damage of a hurt event whose source is a wolf, and also writes a small counter into
 * that wolf's persistent data. A second tick handler decrements that counter once per tick, and
 * getMegaMult turns it into a 2.0 or 1.0 multiplier. The outer class listens on the mod bus for
 * setup, while the nested class listens on the Forge bus for gameplay events.
 */
package syrebex;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpeedDogo {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new SpeedDogo();
	}

	/**
	 * With no bus argument this class subscribes to the Forge event bus, which is where the living
	 * tick and hurt events arrive.
	 */
	@Mod.EventBusSubscriber
	private static class ForgeBusEvents {

		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
			// no-op
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}

		// -----------------------------
		// 1) SPEED: Wolves aggressive = Speed
		// -----------------------------

		@SubscribeEvent
		public static void onWolfAggroSpeed(LivingEvent.LivingTickEvent event) {
			{
				// LivingTickEvent fires for every living entity on every tick, so anything that is
				// not a wolf is dropped before any other work.
				if (!(event.getEntity() instanceof Wolf wolf))
					return;

				// server-only
				if (wolf.f_19853_.f_46443_)
					return;

				if (!wolf.m_6084_())
					return;

				// perf: don't run every tick
				if ((wolf.f_19797_ % 20) != 0)
					return; // 1s

				// "aggressive" definition: has target, or currently in aggressive state
				LivingEntity target = wolf.m_5448_();
				// A wolf also qualifies if its target exists and passes the same check used on the
				// wolf itself, so a null or failing target alone does not count.
				boolean aggressive = wolf.m_21660_() || (target != null && target.m_6084_());
				if (!aggressive)
					return;

				// An effect with more than 40 ticks left blocks a new grant. For example, an
				// 80-tick grant is skipped at the next check (60 left) and can be granted again
				// two checks later (40 left).
				MobEffectInstance cur = wolf.m_21124_(MobEffects.f_19596_);
				if (cur != null && cur.m_19557_() > 40)
					return; // already has speed, don't spam

				// chance to give Speed II briefly
				if (wolf.m_217043_().m_188499_()) {
					wolf.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 1, true, false, true)); // 4s Speed II
					// The sound plays only when the level is a ServerLevel; the effect is applied
					// either way.
					if (wolf.f_19853_ instanceof ServerLevel sl) {
						sl.m_5594_(null, wolf.m_20183_(), SoundEvents.f_12619_, SoundSource.HOSTILE, 0.6f, 1.35f);
					}
				}
			}
		}

		// -----------------------------
		// 2) MEGA ATTACK: x2 damage for Wolves only
		// -----------------------------

		private static final String NBT_MEGA_HIT = "syrebex_megahitatk";

		@SubscribeEvent
		public static void onWolfMegaAttack(LivingHurtEvent event) {
			// The entity is read from the damage source, and any non-wolf leaves the damage amount
			// untouched.
			Entity attacker = event.getSource().m_7639_();
			if (!(attacker instanceof Wolf wolf))
				return;

			if (wolf.f_19853_.f_46443_)
				return;
			if (!wolf.m_6084_())
				return;

			// 5% chance
			if (wolf.m_217043_().m_188503_(100) < 5) {
				// x2.0
				event.setAmount(event.getAmount() * 2.0F);

				// short-lived flag marking a mega-hit
				wolf.getPersistentData().m_128405_(NBT_MEGA_HIT, 2); // 2 ticks

				// Both sounds play at the wolf's position, after the amount has already been
				// doubled.
				if (wolf.f_19853_ instanceof ServerLevel sl) {
					sl.m_5594_(null, wolf.m_20183_(), SoundEvents.f_12313_, SoundSource.HOSTILE, 0.9f, 1.6f);
					sl.m_5594_(null, wolf.m_20183_(), SoundEvents.f_12619_, SoundSource.HOSTILE, 0.6f, 0.9f);
				}
			}
		}

		// decay helper for the hit flag
		@SubscribeEvent
		public static void decayMegaHitFlag(LivingEvent.LivingTickEvent event) {
			{
				if (!(event.getEntity() instanceof Wolf wolf))
					return;
				if (wolf.f_19853_.f_46443_)
					return;

				// The value 2 written on a mega-hit drops to 1 and then 0 over the next two ticks.
				// The v > 0 guard stops it from going negative.
				int v = wolf.getPersistentData().m_128451_(NBT_MEGA_HIT);
				if (v > 0)
					wolf.getPersistentData().m_128405_(NBT_MEGA_HIT, v - 1);
			}
		}

		/**
		 * Reads the counter without changing it. The result is 2.0 while the counter is positive
		 * and 1.0 otherwise, and nothing here applies damage.
		 */
		public static double getMegaMult(Wolf wolf) {
			// any non-zero flag => this tick is a mega-hit
			return wolf.getPersistentData().m_128451_(NBT_MEGA_HIT) > 0 ? 2.0 : 1.0;
		}

	}
}
