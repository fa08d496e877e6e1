// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity {
	private final Level level;
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();

	protected LivingEntity(EntityType<? extends LivingEntity> entityType, Level level) { this.level = level; }
	public Level level() { return level; }
	public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
	/**
	 * Replaces any existing effect outright and returns true only for a new one, unlike the game,
	 * which merges effects.
	 */
	public boolean addEffect(MobEffectInstance instance) { return effects.put(instance.effect(), instance) == null; }
	public abstract ItemStack getItemInHand(InteractionHand hand);
	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
	public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
	protected void dropEquipment(ServerLevel level) {}
}
