/*
 * Keeps Curios items with a player across death while the well-rested effect is active. Other
 * event handlers drive three static entry points. onCurioDrops cancels the drop event. saveCurios
 * runs at death and serializes every occupied regular and cosmetic slot into a list, stored under
 * the player's UUID in TempInventoryStorage. restoreCurios runs after respawn, takes that list and
 * puts each stack back into its slot. Saving must come before restoring for the same UUID, because
 * restoreCurios returns early when no list is stored.
 */
package tellevo.sleeplessness.compat;

import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.RegistryOps;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import tellevo.sleeplessness.Constants;
import tellevo.sleeplessness.effect.ModEffects;
import tellevo.sleeplessness.other.TempInventoryStorage;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.event.CurioDropsEvent;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public final class CuriosWellRestedCompat {

    private CuriosWellRestedCompat() {}

    /**
     * Only entities that are players holding the well-rested effect are affected; for them the
     * whole Curios drop is cancelled, so none of their curios fall on death.
     */
    public static void onCurioDrops(CurioDropsEvent event) {
        if (event.getEntity() instanceof Player player
                && player.hasEffect(ModEffects.wellRestedHolder())) {
            event.setCanceled(true);
        }
    }

    public static void saveCurios(ServerPlayer player) {
        // Without the effect, nothing is written for this death.
        if (!player.hasEffect(ModEffects.wellRestedHolder())) return;

        CuriosApi.getCuriosInventory(player).ifPresent(handler -> {
            ListTag curiosTag = new ListTag();
            // The registry-aware ops let the item codec encode registry references held inside
            // each stack.
            RegistryOps<Tag> ops = RegistryOps.create(NbtOps.INSTANCE, player.level().registryAccess());

            handler.getCurios().forEach((id, stacksHandler) -> {
                saveStacks(curiosTag, ops, id, stacksHandler.getStacks(), false);
                saveStacks(curiosTag, ops, id, stacksHandler.getCosmeticStacks(), true);
            });

            TempInventoryStorage.saveCurios(player.getUUID(), curiosTag);
        });
    }

    /**
     * Each non-empty slot becomes one compound. Id is the slot type key, Index is the slot number,
     * Cosmetic is written only when true, and Item holds the encoded stack. For example, a stack
     * in cosmetic slot 1 of type "ring" gives Id=ring, Index=1, Cosmetic=true.
     */
    private static void saveStacks(ListTag curiosTag, RegistryOps<Tag> ops, String id, IDynamicStackHandler stacks, boolean cosmetic) {
        for (int i = 0; i < stacks.getSlots(); i++) {
            ItemStack stack = stacks.getStackInSlot(i);
            if (stack.isEmpty()) continue;

            CompoundTag tag = new CompoundTag();
            tag.putString("Id", id);
            tag.putInt("Index", i);
            if (cosmetic) tag.putBoolean("Cosmetic", true);
            // If encoding fails and yields no partial result, the error is logged and the compound
            // is still added without Item; restoreCurios skips entries that lack it.
            ItemStack.CODEC.encodeStart(ops, stack)
                    .resultOrPartial(error -> Constants.LOG.error("Failed to encode curio stack: {}", error))
                    .ifPresent(encoded -> tag.put("Item", encoded));
            curiosTag.add(tag);
        }
    }

    public static void restoreCurios(ServerPlayer player) {
        ListTag curiosTag = TempInventoryStorage.takeCurios(player.getUUID());
        if (curiosTag == null || curiosTag.isEmpty()) return;

        CuriosApi.getCuriosInventory(player).ifPresent(handler -> {
            RegistryOps<Tag> ops = RegistryOps.create(NbtOps.INSTANCE, player.level().registryAccess());
            for (Tag value : curiosTag) {
                if (!(value instanceof CompoundTag tag)) continue;

                // Missing keys fall back to an empty id, slot 0 and a non-cosmetic slot.
                String id = tag.getStringOr("Id", "");
                int index = tag.getIntOr("Index", 0);
                boolean cosmetic = tag.getBooleanOr("Cosmetic", false);
                Optional<ItemStack> stackOpt = Optional.ofNullable(tag.get("Item"))
                        .flatMap(itemTag -> ItemStack.CODEC.decode(ops, itemTag).result())
                        .map(Pair::getFirst);

                if (stackOpt.isEmpty() || stackOpt.get().isEmpty()) continue;
                ItemStack stack = stackOpt.get();

                // Cosmetic stacks go through the slot type's handler, so an id the player no
                // longer has is skipped silently. Regular stacks use setEquippedCurio.
                if (cosmetic) {
                    handler.getStacksHandler(id).ifPresent(stacksHandler -> stacksHandler.getCosmeticStacks().setStackInSlot(index, stack));
                } else {
                    handler.setEquippedCurio(id, index, stack);
                }
            }
        });
    }
}
