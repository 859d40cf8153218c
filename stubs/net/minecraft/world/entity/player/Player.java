// stand-in for Minecraft 1.19.2: a player, who attacks, right-clicks, has item cooldowns and reads messages
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Inventory inventory = new Inventory(this);
	public final List<Component> messages = new ArrayList<>();

	public Player(Level level) {
		super(level);
		m_21051_(Attributes.f_22281_).setBaseValue(1.0);
	}

	@Override
	public void tick() {
		super.tick();
		cooldowns.tick();
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message);
	}

	public boolean attack(Entity target) {
		// Posts no AttackEntityEvent and has no crits or sweep, unlike the game's attack.
		return hurtWithAttack(target);
	}

	/** right-click on an entity: the interact event, then the held item's interactLivingEntity */
	public InteractionResult interactOn(Entity target, InteractionHand hand) {
		PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		// Skips the target's own interact, which the game asks first before the held item.
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && target instanceof LivingEntity living)
			return stack.getItem().m_6880_(stack, this, living, hand);
		return InteractionResult.PASS;
	}

	/** right-click in the air: the held item's use */
	public InteractionResultHolder<ItemStack> use(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_())
			return new InteractionResultHolder<>(InteractionResult.PASS, stack);
		// Ignores item cooldowns and posts no RightClickItem event, unlike the game's use.
		return stack.getItem().m_7203_(f_19853_, this, hand);
	}
}
