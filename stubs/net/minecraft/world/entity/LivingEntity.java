// stand-in for Minecraft 1.19.2: an entity with health, attributes, effects and hands
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final ItemStack[] hands = { ItemStack.f_41583_, ItemStack.f_41583_ };
	private float health;
	private int invulnerableTime;
	private float lastHurt;

	public LivingEntity(Level level) {
		super(level);
		for (Attribute a : List.of(Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22279_, Attributes.f_22281_))
			attributes.put(a, new AttributeInstance(a));
		health = m_21233_();
	}

	@Override
	public void tick() {
		super.tick();
		// Cancelling the tick event changes nothing here, where the game skips the rest of the
		// tick.
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		effects.values().removeIf(e -> !e.tick());
		if (invulnerableTime > 0)
			invulnerableTime--;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// Replaces any instance of the same effect outright, where the game merges them and may
		// refuse the effect.
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects.values();
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).getValue();
	}

	public void m_21153_(float value) {
		health = Math.max(0f, Math.min(value, m_21233_()));
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0f;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hands[hand.ordinal()];
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}

	/**
	 * Does nothing here, where the game swings the arm.
	 */
	public void m_21190_(InteractionHand hand) {
	}

	/** the attack event, then for 10 ticks after a hit only a bigger hit counts, then the hurt event */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_() || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		float before = 0f;
		if (invulnerableTime > 0) {
			if (amount <= lastHurt)
				return false;
			before = lastHurt;
		}
		lastHurt = amount;
		// A bigger hit within the window restarts it here, where the game leaves the timer
		// running; nothing applies armour, absorption or a LivingDamageEvent before health falls.
		invulnerableTime = 10;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount - before);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return false;
		m_21153_(health - hurt.getAmount());
		if (health <= 0f)
			die(source);
		return true;
	}

	protected void die(DamageSource source) {
		// No death event is posted and no loot is gathered, so the list stays empty unless a drops
		// listener fills it.
		List<ItemEntity> drops = new ArrayList<>();
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops)))
			drops.forEach(f_19853_::addFreshEntity);
		m_146870_();
	}

	protected boolean hurtWithAttack(Entity target) {
		return target.m_6469_(new DamageSource(this, this), (float) m_21051_(Attributes.f_22281_).getValue());
	}
}
