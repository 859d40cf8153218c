package syrebex;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registered on the mod bus, so only lifecycle events such as common setup reach init. The nested
 * class uses the default bus for tick and server events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SmartDogo {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The instance is not kept; every handler here is static.
		new SmartDogo();
	}

	@Mod.EventBusSubscriber
	private static class ForgeBusEvents {

		// --- tuning ---
		private static final double DEFEND_RADIUS = 10.0;
		private static final int SCAN_INTERVAL_TICKS = 10; // 0.5s

		// Wolves only re-target every so often to prevent constant flicker.
		private static final String NBT_RETARGET_CD = "syrebex_retarget_cd";

		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}

		@SubscribeEvent
		public static void onPlayerTick(LivingEvent.LivingTickEvent event) {
			{
				if (event.getEntity() instanceof Player player) {
					if (player.f_19853_.f_46443_)
						return;

					if (!(player.f_19853_ instanceof ServerLevel sl))
						return;
					if (!player.m_6084_())
						return;

					// The scan runs only when f_19797_ is a multiple of SCAN_INTERVAL_TICKS. The
					// cooldown decrement below relies on this spacing.
					if ((player.f_19797_ % SCAN_INTERVAL_TICKS) != 0)
						return;

					// 1) Scan for hostile mobs or mobs targeting the player
					AABB scanBox = player.m_20191_().m_82377_(DEFEND_RADIUS, 4.0, DEFEND_RADIUS);
					// The box grows by DEFEND_RADIUS sideways and 4 up and down. A mob qualifies
					// if it implements Enemy or its m_5448_ is this player, so a non-Enemy mob
					// aimed at the player counts too.
					List<Mob> enemies = sl.m_6443_(Mob.class, scanBox, mob -> {
						if (mob == null || !mob.m_6084_())
							return false;
						boolean hostile = (mob instanceof Enemy);
						boolean targetingPlayer = (mob.m_5448_() == player);
						return hostile || targetingPlayer;
					});

					if (enemies.isEmpty())
						return;

					// Keeps the smallest m_20280_ value. On ties, the first mob in list order
					// wins.
					Mob best = null;
					double bestDist = Double.MAX_VALUE;
					for (Mob m : enemies) {
						double d = m.m_20280_(player);
						if (d < bestDist) {
							bestDist = d;
							best = m;
						}
					}
					if (best == null)
						return;

					// 2) Find player-owned wolves near the player and point them at that enemy
					List<Wolf> wolves = sl.m_6443_(Wolf.class,
							player.m_20191_().m_82377_(16.0, 4.0, 16.0), w -> w != null && w.m_6084_() && w.m_21824_() // tamed
									&& w.m_21826_() == player // owned by this player
					);

					if (wolves.isEmpty())
						return;

					// Wolves are gathered from 16 around the player, wider than the enemy scan's
					// DEFEND_RADIUS. The squared check below uses the same 16.
					for (Wolf wolf : wolves) {
						// only defend if close enough
						if (wolf.m_20280_(player) > (16.0 * 16.0))
							continue;

						// retarget cooldown check
						int cd = wolf.getPersistentData().m_128451_(NBT_RETARGET_CD);
						// Lowered by SCAN_INTERVAL_TICKS because this code runs once per interval.
						// A cooldown of 40 skips 4 scans (40, 30, 20, 10), then reaches 0.
						if (cd > 0) {
							wolf.getPersistentData().m_128405_(NBT_RETARGET_CD, cd - SCAN_INTERVAL_TICKS);
							continue;
						}

						// keep a current target that is alive and near; otherwise switch
						LivingEntity curT = wolf.m_5448_();
						// A kept target needs m_6084_ and must stay within DEFEND_RADIUS of the
						// player, compared squared (10 gives 100). Keeping a target does not start
						// the cooldown; only a switch does.
						if (curT != null && curT.m_6084_() && curT.m_20280_(player) <= (DEFEND_RADIUS * DEFEND_RADIUS))
							continue;

						// target it
						wolf.m_6710_(best);

						// small throttle so wolves don't instantly swap every scan
						wolf.getPersistentData().m_128405_(NBT_RETARGET_CD, 40); // 2s
					}
				}
			}
		}
	}
}
