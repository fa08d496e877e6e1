/*
 * Runs the mod end to end on Fabric with trinkets_updated present. join places a new player on the
 * test's server, and sleepThroughTheNight puts a dreamcatcher in the offhand, gets into bed, ticks
 * the server 100 times and wakes the player. The tests check that the bed needs a dreamcatcher and
 * wears it, who gets Well Rested, and that a Well Rested death keeps items once.
 */
package tellevo.sleeplessness;

import static org.junit.jupiter.api.Assertions.*;

import eu.pb4.trinkets.api.*;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.*;
import standin.Launcher;
import tellevo.sleeplessness.config.ConfigManager;
import tellevo.sleeplessness.effect.ModEffects;
import tellevo.sleeplessness.item.ModItems;
import tellevo.sleeplessness.other.TempInventoryStorage;
import tellevo.sleeplessness.trigger.ModTriggers;

class FabricSleeplessnessTest {
	private static final BlockPos BED = new BlockPos(0, 64, 0);
	/**
	 * A new server for each test instance, while launch() runs only once before all of them.
	 */
	private final MinecraftServer server = new MinecraftServer();

	@BeforeAll
	static void launch() throws Exception {
		Launcher.main(new String[] {"fabric", "trinkets_updated"});
	}

	private ServerPlayer join() {
		ServerPlayer player = new ServerPlayer(server.overworld(), "Alex", UUID.randomUUID());
		server.getPlayerList().placeNewPlayer(player);
		return player;
	}

	private static TrinketInventory necklace(Player player) {
		return TrinketsApi.getAttachment(player).getInventory("chest/necklace");
	}

	private void sleepThroughTheNight(ServerPlayer player) {
		player.getInventory().setItem(Inventory.SLOT_OFFHAND, new ItemStack(ModItems.DREAMCATCHER.get()));
		assertNull(player.startSleepInBed(BED));
		for (int i = 0; i < 100; i++) server.tick();
		player.stopSleepInBed();
	}

	@Test
	void bedNeedsADreamcatcherWhichWearsWithEachSleep() {
		ServerPlayer player = join();
		assertEquals(Player.BedSleepingProblem.OTHER_PROBLEM, player.startSleepInBed(BED));
		// The refusal also sends a message, whose translation key is checked.
		assertEquals("block.minecraft.bed.no_dreamcatcher", player.messages.get(0).key());

		ItemStack worn = new ItemStack(ModItems.DREAMCATCHER.get());
		necklace(player).setItem(0, worn);
		assertNull(player.startSleepInBed(BED));
		sleepThroughTheNight(player);
		// The necklace dreamcatcher and the offhand one each end at damage 1 after the night.
		assertEquals(1, worn.getDamageValue());
		assertEquals(1, player.getOffhandItem().getDamageValue());
	}

	@Test
	void fullSleepGivesWellRestedToEveryPlayerOrOnlyTheSleeper() {
		ServerPlayer sleeper = join();
		ServerPlayer other = join();
		sleepThroughTheNight(sleeper);
		// The player who did not sleep gets the full configured duration.
		assertEquals(ConfigManager.getServer().wellRestedDuration, other.getEffect(ModEffects.wellRestedHolder()).duration());
		assertEquals("effect.sleeplessness.well_rested_awake", sleeper.messages.get(0).key());
		// The sleeper and everyone else get different message keys.
		assertEquals("effect.sleeplessness.well_rested_awake_not_sleeping", other.messages.get(0).key());
		assertTrue(other.triggersMet.contains(ModTriggers.WELL_RESTED));

		// Flipping the shared static changes the next sleep; it is set back right after, so other
		// tests see the default.
		ConfigManager.getServer().wellRestedAppliesToAllPlayers = false;
		ServerPlayer late = join();
		sleepThroughTheNight(sleeper);
		ConfigManager.getServer().wellRestedAppliesToAllPlayers = true;
		// late joined after the flag was cleared and never slept, so it must not get the effect.
		assertFalse(late.hasEffect(ModEffects.wellRestedHolder()));
	}

	@Test
	void wellRestedDeathKeepsInventoryAndTrinketsOnce() {
		ServerPlayer rested = join();
		sleepThroughTheNight(rested);
		// Equipped after the sleep, so the trinkets saved at death include it.
		necklace(rested).setItem(0, new ItemStack(ModItems.HOLLOW_TWINE.get()));
		rested.die(new DamageSource());
		ServerPlayer respawned = server.getPlayerList().respawn(rested);
		server.tick();
		// The offhand dreamcatcher keeps its damage of 1 from the sleep, so the same stack data
		// came back.
		assertEquals(1, respawned.getOffhandItem().getDamageValue());
		assertFalse(necklace(respawned).getItem(0).isEmpty());
		assertEquals("effect.sleeplessness.well_rested_consume", respawned.messages.get(0).key());
		// The respawn already took the entry, so a second restore reports false.
		assertFalse(TempInventoryStorage.restorePlayerInventory(respawned));

		respawned.die(new DamageSource());
		// With Well Rested used up, this death keeps nothing and the offhand is empty.
		assertTrue(server.getPlayerList().respawn(respawned).getOffhandItem().isEmpty());
	}
}
