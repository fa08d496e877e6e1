/*
 * Runs the mod on NeoForge with Curios and Trinkets both present. The tests check the conflict
 * with pinferno, the creative tab order, a dreamcatcher in the charm slot as the bed requirement,
 * and that a Well Rested death keeps inventory, curios and trinkets once.
 */
package tellevo.sleeplessness;

import static org.junit.jupiter.api.Assertions.*;

import eu.pb4.trinkets.api.TrinketsApi;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.*;
import standin.Launcher;
import tellevo.sleeplessness.effect.ModEffects;
import tellevo.sleeplessness.item.ModItems;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICurioStacksHandler;

class NeoForgeSleeplessnessTest {
	private static final BlockPos BED = new BlockPos(0, 64, 0);
	private final MinecraftServer server = new MinecraftServer();

	@BeforeAll
	static void launch() throws Exception {
		// The tests below use both a charm curio slot and a chest/necklace trinket slot.
		Launcher.main(new String[] {"neoforge", "curios", "trinkets_updated"});
	}

	private ServerPlayer join() {
		ServerPlayer player = new ServerPlayer(server.overworld(), "Alex", UUID.randomUUID());
		server.getPlayerList().placeNewPlayer(player);
		return player;
	}

	private static ICurioStacksHandler charm(Player player) {
		return CuriosApi.getCuriosInventory(player).orElseThrow().getCurios().get("charm");
	}

	@Test
	void pinfernoStopsLoadingAndTheTabListsDreamcatcherThenTwine() {
		// A second launch with pinferno must throw IllegalStateException, with the conflict
		// translation key as its message.
		Exception conflict = assertThrows(IllegalStateException.class, () -> Launcher.main(new String[] {"neoforge", "pinferno"}));
		assertEquals("info.sleeplessness.conflict", conflict.getMessage());
		assertEquals(List.of(ModItems.DREAMCATCHER.get(), ModItems.HOLLOW_TWINE.get()),
				BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Constants.id("sleeplessness")).getDisplayItems());
	}

	@Test
	void curioDreamcatcherLetsThePlayerSleepAndWears() {
		ServerPlayer player = join();
		assertEquals(Player.BedSleepingProblem.OTHER_PROBLEM, player.startSleepInBed(BED));
		assertEquals("block.minecraft.bed.no_dreamcatcher", player.messages.get(0).key());

		ItemStack dreamcatcher = new ItemStack(ModItems.DREAMCATCHER.get());
		// The dreamcatcher sits in the charm curio slot, not the offhand, so the bed check has to
		// look through curios.
		charm(player).getStacks().setStackInSlot(0, dreamcatcher);
		assertNull(player.startSleepInBed(BED));
		// Damage is checked right after getting into bed, with no night passed.
		assertEquals(1, dreamcatcher.getDamageValue());
	}

	@Test
	void wellRestedDeathKeepsInventoryCuriosAndTrinkets() {
		ServerPlayer rested = join();
		// Added directly for 100 ticks at amplifier 0, with hidden particles and a shown icon,
		// instead of by sleeping.
		rested.addEffect(new MobEffectInstance(ModEffects.wellRestedHolder(), 100, 0, false, false, true));
		// One stack in each of the four places a death can keep: main slot 0, charm, cosmetic
		// charm and the necklace trinket.
		rested.getInventory().setItem(0, new ItemStack(ModItems.HOLLOW_TWINE.get()));
		charm(rested).getStacks().setStackInSlot(0, new ItemStack(ModItems.DREAMCATCHER.get()));
		charm(rested).getCosmeticStacks().setStackInSlot(0, new ItemStack(ModItems.HOLLOW_TWINE.get()));
		TrinketsApi.getAttachment(rested).getInventory("chest/necklace").setItem(0, new ItemStack(ModItems.DREAMCATCHER.get()));
		rested.die(new DamageSource());

		ServerPlayer respawned = server.getPlayerList().respawn(rested);
		assertFalse(respawned.getInventory().getItem(0).isEmpty());
		assertFalse(charm(respawned).getStacks().getStackInSlot(0).isEmpty());
		assertFalse(charm(respawned).getCosmeticStacks().getStackInSlot(0).isEmpty());
		assertFalse(TrinketsApi.getAttachment(respawned).getInventory("chest/necklace").getItem(0).isEmpty());

		// Kept items must not also drop; the dreamcatchers are only in the curio and trinket
		// slots, so none may be on the ground.
		assertTrue(server.overworld().droppedItems.stream().noneMatch(stack -> stack.is(ModItems.DREAMCATCHER.get())));
		// Cleared so the count below holds only the second death's drops.
		server.overworld().droppedItems.clear();
		respawned.die(new DamageSource());
		// With Well Rested used up, all four restored stacks drop: slot 0, charm, cosmetic charm
		// and necklace.
		assertEquals(4, server.overworld().droppedItems.size());
	}
}
