/*
 * Tests the compat classes' curio and trinket save and restore on a bare server level. The
 * @BeforeAll step registers the mod's items and effects and puts one charm curio slot and one
 * chest/necklace trinket slot in the slot tables, which the tests rely on for slot 0 and index
 * bounds. entry() builds saved entries by hand, so restore can be fed missing, empty or foreign
 * data.
 */
package tellevo.sleeplessness;

import static org.junit.jupiter.api.Assertions.*;

import eu.pb4.trinkets.api.*;
import java.util.UUID;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import tellevo.sleeplessness.compat.*;
import tellevo.sleeplessness.effect.ModEffects;
import tellevo.sleeplessness.item.ModItems;
import tellevo.sleeplessness.other.TempInventoryStorage;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICurioStacksHandler;

class WellRestedStorageTest {
	private final ServerLevel level = new MinecraftServer().overworld();
	/**
	 * The suppliers memoise, so these are the same Item objects registered in register() and is()
	 * compares identical items.
	 */
	private final Item dreamcatcher = ModItems.DREAMCATCHER.get();
	private final Item twine = ModItems.HOLLOW_TWINE.get();

	@BeforeAll
	static void register() {
		ModItems.getItems().forEach((id, item) -> Registry.register(BuiltInRegistries.ITEM, id, item.get()));
		// Storing the holder is what makes wellRestedHolder non-null below.
		ModEffects.getEffects().forEach((id, effect) -> ModEffects.getHolders().put(id, Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, id, effect)));
		CuriosApi.SLOTS.put("charm", 1);
		TrinketsApi.SLOTS.put("chest/necklace", 1);
	}

	private ServerPlayer player() {
		// A random UUID per player keeps the static storage maps from mixing entries between
		// players.
		return new ServerPlayer(level, "Alex", UUID.randomUUID());
	}

	/** A saved entry as the compat classes write it; a null stack leaves out "Item". */
	private static CompoundTag entry(String id, int index, boolean cosmetic, ItemStack stack) {
		CompoundTag tag = new CompoundTag();
		tag.putString("Id", id);
		tag.putInt("Index", index);
		tag.putBoolean("Cosmetic", cosmetic);
		// Encoded with plain NbtOps; orElseThrow fails the test if encoding fails.
		if (stack != null) tag.put("Item", ItemStack.CODEC.encodeStart(NbtOps.INSTANCE, stack).result().orElseThrow());
		return tag;
	}

	@Test
	void curiosAreSavedWithWellRestedAndRestoreSkipsBrokenEntries() {
		ServerPlayer rested = player();
		// Well Rested must be active or saveCurios stores nothing, as the tired player shows.
		rested.addEffect(new MobEffectInstance(ModEffects.wellRestedHolder(), 100, 0, false, false, true));
		ICurioStacksHandler charm = CuriosApi.getCuriosInventory(rested).orElseThrow().getCurios().get("charm");
		charm.getStacks().setStackInSlot(0, new ItemStack(dreamcatcher));
		charm.getCosmeticStacks().setStackInSlot(0, new ItemStack(twine));
		CuriosWellRestedCompat.saveCurios(rested);
		ServerPlayer tired = player();
		CuriosWellRestedCompat.saveCurios(tired);
		// No effect means no entry at all, so take gives null rather than an empty list.
		assertNull(TempInventoryStorage.takeCurios(tired.getUUID()));

		ServerPlayer respawned = player();
		ListTag saved = TempInventoryStorage.takeCurios(rested.getUUID());
		// Three bad entries follow the real ones: one without Item, one with a zero-count stack
		// for the same charm slot, and one for a ring slot this player lacks; restore must skip
		// them and keep the saved charm stacks.
		saved.add(entry("charm", 0, false, null));
		saved.add(entry("charm", 0, false, new ItemStack(twine, 0)));
		saved.add(entry("ring", 0, true, new ItemStack(twine)));
		// Saved under the new player's UUID, so restore treats this player as the one who died.
		TempInventoryStorage.saveCurios(respawned.getUUID(), saved);
		CuriosWellRestedCompat.restoreCurios(respawned);

		ICurioStacksHandler restored = CuriosApi.getCuriosInventory(respawned).orElseThrow().getCurios().get("charm");
		assertTrue(restored.getStacks().getStackInSlot(0).is(dreamcatcher));
		// Normal and cosmetic stacks go back to their own lists.
		assertTrue(restored.getCosmeticStacks().getStackInSlot(0).is(twine));
	}

	@Test
	void trinketsRestoreSkipsUnknownSlotsAndIndexesOutOfRange() {
		ServerPlayer respawned = player();
		ListTag saved = new ListTag();
		// Only this entry is valid: index 1 is past the single necklace slot, hand/ring is not a
		// slot here, and the last entry has no Item.
		saved.add(entry("chest/necklace", 0, true, new ItemStack(dreamcatcher)));
		saved.add(entry("chest/necklace", 1, false, new ItemStack(twine)));
		saved.add(entry("hand/ring", 0, false, new ItemStack(twine)));
		saved.add(entry("chest/necklace", 0, false, null));
		TempInventoryStorage.saveTrinkets(respawned.getUUID(), saved);
		TrinketsWellRestedCompat.restoreTrinkets(respawned);

		TrinketInventory necklace = TrinketsApi.getAttachment(respawned).getInventory("chest/necklace");
		assertTrue(necklace.getCosmeticItem(0).is(dreamcatcher));
		// None of the other entries may put anything in the normal slot 0.
		assertTrue(necklace.getItem(0).isEmpty());
	}
}
