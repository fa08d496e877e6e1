// Stand-in for Minecraft's SimpleCriterionTrigger: met for criteria with no conditions.
package net.minecraft.advancements.triggers;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.nbt.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> {
	public abstract com.mojang.serialization.Codec<T> codec();

	protected void trigger(ServerPlayer player, Predicate<T> test) {
		// Tests one instance decoded from an empty tag, not the player's advancement listeners.
		codec().decode(NbtOps.INSTANCE, new CompoundTag()).result()
				.filter(instance -> test.test(instance.getFirst()))
				.ifPresent(instance -> player.triggersMet.add(this));
	}

	public interface SimpleInstance {
		Optional<Holder<LootItemCondition>> player();
	}
}
