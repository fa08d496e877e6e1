package tellevo.sleeplessness;

import static org.junit.jupiter.api.Assertions.*;

import eu.pb4.trinkets.api.TrinketInventory;
import eu.pb4.trinkets.api.TrinketsApi;

import java.util.UUID;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import tellevo.sleeplessness.compat.CuriosWellRestedCompat;
import tellevo.sleeplessness.compat.TrinketsWellRestedCompat;
import tellevo.sleeplessness.effect.ModEffects;
import tellevo.sleeplessness.item.ModItems;
import tellevo.sleeplessness.other.ModPlayerLogic;
import tellevo.sleeplessness.other.TempInventoryStorage;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

class WellRestedStorageTest {
    private final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void register() {
        ModItems.getItems().forEach((id, item) -> Registry.register(BuiltInRegistries.ITEM, id, item.get()));
        ModEffects.getEffects().forEach((id, effect) -> ModEffects.getHolders().put(id, Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, id, effect)));
        CuriosApi.SLOTS.put("charm", 1);
        TrinketsApi.SLOTS.put("chest/necklace", 1);
    }

    private ServerPlayer player(boolean wellRested) {
        ServerPlayer player = new ServerPlayer(server.overworld(), "Alex", UUID.randomUUID());
        server.getPlayerList().placeNewPlayer(player);
        if (wellRested) {
            player.addEffect(new MobEffectInstance(ModEffects.wellRestedHolder(), 100, 0, false, false, true));
        }
        return player;
    }

    private static ItemStack dreamcatcher() {
        return new ItemStack(ModItems.DREAMCATCHER.get());
    }

    private static CompoundTag entry(String id, int index, boolean cosmetic, ItemStack stack) {
        CompoundTag tag = new CompoundTag();
        tag.putString("Id", id);
        tag.putInt("Index", index);
        tag.putBoolean("Cosmetic", cosmetic);
        if (stack != null) {
            tag.put("Item", ItemStack.CODEC.encodeStart(NbtOps.INSTANCE, stack).result().orElseThrow());
        }
        return tag;
    }

    @Test
    void inventoryIsKeptOnlyWithWellRestedAndGivenBackOnce() {
        ServerPlayer tired = player(false);
        tired.getInventory().setItem(3, dreamcatcher());
        ModPlayerLogic.allowDeath(tired, null);
        ServerPlayer tiredRespawned = server.getPlayerList().respawn(tired);
        ModPlayerLogic.handleRespawn(tiredRespawned);
        assertTrue(tiredRespawned.getInventory().getItem(3).isEmpty());

        ServerPlayer rested = player(true);
        ItemStack worn = dreamcatcher();
        worn.hurtAndBreak(5, rested, null);
        rested.getInventory().setItem(3, worn);
        rested.getInventory().setItem(40, new ItemStack(ModItems.HOLLOW_TWINE.get(), 7));
        ModPlayerLogic.allowDeath(rested, null);
        ServerPlayer respawned = server.getPlayerList().respawn(rested);
        ModPlayerLogic.handleRespawn(respawned);
        server.tick();

        assertEquals(5, respawned.getInventory().getItem(3).getDamageValue());
        assertEquals(7, respawned.getOffhandItem().getCount());
        assertEquals("effect.sleeplessness.well_rested_consume", respawned.messages.get(0).key());
        assertFalse(TempInventoryStorage.restorePlayerInventory(respawned));
    }

    @Test
    void curiosRestoreSkipsBrokenEntriesAndKeepsCosmeticSlots() {
        ServerPlayer rested = player(true);
        ICuriosItemHandler curios = CuriosApi.getCuriosInventory(rested).orElseThrow();
        curios.setEquippedCurio("charm", 0, dreamcatcher());
        curios.getCurios().get("charm").getCosmeticStacks().setStackInSlot(0, new ItemStack(ModItems.HOLLOW_TWINE.get()));
        CuriosWellRestedCompat.saveCurios(rested);

        ServerPlayer respawned = player(false);
        ListTag saved = TempInventoryStorage.takeCurios(rested.getUUID());
        saved.add(entry("charm", 0, false, null));
        saved.add(entry("charm", 0, false, new ItemStack(ModItems.HOLLOW_TWINE.get(), 0)));
        saved.add(entry("ring", 0, true, dreamcatcher()));
        TempInventoryStorage.saveCurios(respawned.getUUID(), saved);
        CuriosWellRestedCompat.restoreCurios(respawned);

        ICuriosItemHandler restored = CuriosApi.getCuriosInventory(respawned).orElseThrow();
        assertTrue(restored.getCurios().get("charm").getStacks().getStackInSlot(0).is(ModItems.DREAMCATCHER.get()));
        assertTrue(restored.getCurios().get("charm").getCosmeticStacks().getStackInSlot(0).is(ModItems.HOLLOW_TWINE.get()));
        assertNull(TempInventoryStorage.takeCurios(respawned.getUUID()));
    }

    @Test
    void trinketsRestoreSkipsUnknownSlotsAndIndexesOutOfRange() {
        ServerPlayer tired = player(false);
        TrinketsWellRestedCompat.saveTrinkets(tired);
        assertNull(TempInventoryStorage.takeTrinkets(tired.getUUID()));

        ServerPlayer respawned = player(false);
        ListTag saved = new ListTag();
        saved.add(entry("chest/necklace", 0, true, dreamcatcher()));
        saved.add(entry("chest/necklace", 1, false, new ItemStack(ModItems.HOLLOW_TWINE.get())));
        saved.add(entry("hand/ring", 0, false, new ItemStack(ModItems.HOLLOW_TWINE.get())));
        saved.add(entry("chest/necklace", 0, false, null));
        TempInventoryStorage.saveTrinkets(respawned.getUUID(), saved);
        TrinketsWellRestedCompat.restoreTrinkets(respawned);

        TrinketInventory necklace = TrinketsApi.getAttachment(respawned).getInventory("chest/necklace");
        assertTrue(necklace.getCosmeticItem(0).is(ModItems.DREAMCATCHER.get()));
        assertTrue(necklace.getItem(0).isEmpty());
    }
}
