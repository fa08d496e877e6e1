// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	public static final Codec<ItemStack> CODEC = new Codec<>() {
		@Override @SuppressWarnings("unchecked")
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ItemStack stack) {
			Identifier id = BuiltInRegistries.ITEM.getKey(stack.item);
			if (id == null) return DataResult.error("Unregistered item");
			// Works only with ops whose emptyMap is a CompoundTag; damage is a plain key, not a
			// data component.
			CompoundTag tag = (CompoundTag) ops.emptyMap();
			tag.putString("id", id.toString());
			tag.putInt("count", stack.count);
			tag.putInt("damage", stack.damage);
			return DataResult.success((T) tag);
		}

		@Override
		public <T> DataResult<Pair<ItemStack, T>> decode(DynamicOps<T> ops, T input) {
			CompoundTag tag = (CompoundTag) input;
			Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(tag.getStringOr("id", "")));
			if (item == null) return DataResult.error("Unknown item");
			ItemStack stack = new ItemStack(item, tag.getIntOr("count", 1));
			stack.damage = tag.getIntOr("damage", 0);
			return DataResult.success(new Pair<>(stack, input));
		}
	};
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item getItem() { return item; }
	public boolean is(Item other) { return item == other; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public int getDamageValue() { return damage; }

	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		// There is no Unbreaking roll or break callback; each point counts straight toward
		// maxDamage.
		if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage) {
			count--;
			damage = 0;
		}
	}
}
