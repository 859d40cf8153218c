/*
 * Gives each wolf a 27-slot chest-style store, kept in the wolf's persistent data under one key.
 * On the server, a main-hand interaction that passes the checks loads the stored stacks into an
 * ItemStackHandler and opens a chest menu on a container that reads and writes that handler. Every
 * change through the container writes the whole handler back to the wolf. The shared OPEN map lets
 * later viewers of the same wolf reuse an open container. When the wolf drops loot, its stored
 * stacks join the drops and the key is removed.
 */
package syrebex;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

/**
 * Registered on the mod bus; the instance made in init holds no state, and the nested class does
 * the work on the default Forge bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DogInventory {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new DogInventory();
    }

    @Mod.EventBusSubscriber
    private static class ForgeBusEvents {
        /**
         * Load, save and the drop-time clear must all use this key, or the stored stacks are lost.
         */
        private static final String NBT_DOG_INV = "syrebex_dog_inventory";
        /**
         * Three rows of nine, the size of a single chest; each freshly built handler starts with
         * this many empty slots.
         */
        private static final int SLOTS = 27;
        /**
         * Filled by the container's open hook and emptied by its close hook once no viewer
         * remains, so it only holds containers that are on screen.
         */
        private static final Map<Wolf, NbtBackedContainer> OPEN = new HashMap<>();

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public static void clientLoad(FMLClientSetupEvent event) {
        }

        @SubscribeEvent
        public static void onRightClickDog(PlayerInteractEvent.EntityInteract event) {
            // Only run on main hand and server side when player interacts with tamed wolf while sneaking
            if (event.getHand() != InteractionHand.MAIN_HAND) return;
            Player player = event.getEntity();
            Entity target = event.getTarget();
            if (!(target instanceof Wolf wolf)) return;
            if (!wolf.m_21824_()) return;
            if (!player.m_6144_()) return; // require sneaking to access dog inventory

            // Cancel default interaction (sitting) and open our own GUI
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);

            // only handle server side
            if (player.f_19853_.f_46443_) return;

            // The cancel above runs on both sides, so the client also skips the default
            // interaction, while only a ServerPlayer gets a menu.
            if (player instanceof ServerPlayer sp) {
                // load inventory from dog's NBT
                ItemStackHandler handler = loadHandlerFromDog(wolf);

                // create an in-memory container backed by the handler, unless the dog's is open already
                SimpleContainer container = OPEN.getOrDefault(wolf, new NbtBackedContainer(wolf, handler));

                // If OPEN already holds this wolf, the newly loaded handler and the default
                // container built for getOrDefault are never shown, and the menu uses the shared
                // instance so all viewers see one set of stacks.
                Component title = Component.m_237113_("Dog Inventory");
                NetworkHooks.openScreen(sp, new SimpleMenuProvider((id, inv, p) -> ChestMenu.m_39237_(id, inv, container), title), (buf) -> {
                    // Writes the wolf's m_19879_ value as an int into the extra data sent to the
                    // client with the open request.
                    buf.writeInt(wolf.m_19879_());
                });
            }
        }

        @SubscribeEvent
        public static void onDogDrops(LivingDropsEvent event) {
            if (!(event.getEntity() instanceof Wolf wolf)) return;
            if (!wolf.m_21824_()) return;
            if (wolf.f_19853_.f_46443_) return;

            // Reads from the wolf's data rather than OPEN; each non-empty slot, say 16 items in
            // slot 3, adds an ItemEntity with a copy of that stack 0.5 above the wolf, then
            // empties slot 3 in this local handler.
            ItemStackHandler handler = loadHandlerFromDog(wolf);
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStackInSlot(i);
                if (!stack.m_41619_()) {
                    event.getDrops().add(new ItemEntity(wolf.f_19853_, wolf.m_20185_(), wolf.m_20186_() + 0.5, wolf.m_20189_(), stack.m_41777_()));
                    handler.setStackInSlot(i, ItemStack.f_41583_);
                }
            }
            // clear stored NBT
            wolf.getPersistentData().m_128473_(NBT_DOG_INV);
        }

        /**
         * Every call returns a new handler, so callers never share one; with no stored key it
         * holds SLOTS empty stacks.
         */
        private static ItemStackHandler loadHandlerFromDog(Wolf wolf) {
            ItemStackHandler handler = new ItemStackHandler(SLOTS);
            if (wolf.getPersistentData().m_128441_(NBT_DOG_INV)) {
                CompoundTag tag = wolf.getPersistentData().m_128469_(NBT_DOG_INV);
                handler.deserializeNBT(tag);
            }
            return handler;
        }

        /**
         * Overwrites the key with the full serialized handler on each save, not just the changed
         * slot.
         */
        private static void saveHandlerToDog(Wolf wolf, ItemStackHandler handler) {
            CompoundTag tag = handler.serializeNBT();
            wolf.getPersistentData().m_128365_(NBT_DOG_INV, tag);
        }

        // SimpleContainer subclass that mirrors changes to the underlying ItemStackHandler and persists to the dog NBT
        private static class NbtBackedContainer extends SimpleContainer {
            private final Wolf wolf;
            private final ItemStackHandler handler;
            /**
             * Open-hook calls minus close-hook calls for this container.
             */
            private int viewers;

            /**
             * The superclass is sized to match, but the overrides below send every read and write
             * to the handler.
             */
            NbtBackedContainer(Wolf wolf, ItemStackHandler handler) {
                super(handler.getSlots());
                this.wolf = wolf;
                this.handler = handler;
            }

            @Override
            public int m_6643_() {
                return handler.getSlots();
            }

            @Override
            public ItemStack m_8020_(int slot) {
                return handler.getStackInSlot(slot);
            }

            @Override
            public ItemStack m_7407_(int slot, int amount) {
                // Removes up to amount from the slot for real, not as a simulation, then persists.
                ItemStack result = handler.extractItem(slot, amount, false);
                this.m_6596_();
                return result;
            }

            @Override
            public ItemStack m_8016_(int slot) {
                // Hands back the stack that was in the slot and leaves the slot empty.
                ItemStack stack = handler.getStackInSlot(slot);
                handler.setStackInSlot(slot, ItemStack.f_41583_);
                this.m_6596_();
                return stack;
            }

            @Override
            public void m_6836_(int slot, ItemStack stack) {
                handler.setStackInSlot(slot, stack);
                this.m_6596_();
            }

            /**
             * Every mutating override calls this, so on the server each change reaches the wolf's
             * data at once.
             */
            @Override
            public void m_6596_() {
                super.m_6596_();
                if (!wolf.f_19853_.f_46443_) {
                    ForgeBusEvents.saveHandlerToDog(wolf, handler);
                }
            }

            @Override
            public void m_5856_(Player player) {
                viewers++;
                OPEN.put(wolf, this);
            }

            @Override
            public void m_5785_(Player player) {
                // the last one to close lets the next open load from the dog's NBT again
                if (--viewers <= 0) OPEN.remove(wolf);
            }

            // only while the dog lives and stays within 8 blocks
            @Override
            public boolean m_6542_(Player player) {
                return wolf.m_6084_() && wolf.m_20280_(player) <= 64.0;
            }
        }
    }
}
