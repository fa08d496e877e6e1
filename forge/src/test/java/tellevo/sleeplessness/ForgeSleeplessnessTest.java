/*
 * Launches the mod on Forge with no other mods and checks, in one test, that the trigger, the
 * effect and the creative tab are registered, then that a Well Rested player keeps an inventory
 * item across death.
 */
package tellevo.sleeplessness;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Launcher;
import tellevo.sleeplessness.effect.ModEffects;
import tellevo.sleeplessness.item.ModItems;
import tellevo.sleeplessness.trigger.ModTriggers;

class ForgeSleeplessnessTest {
	@Test
	void registersEverythingThenKeepsAWellRestedInventoryAcrossDeath() throws Exception {
		Launcher.main(new String[] {"forge"});
		assertSame(ModTriggers.WELL_RESTED, BuiltInRegistries.TRIGGER_TYPES.getValue(Constants.id("well_rested")));
		// The stored holder must wrap the very effect object from ModEffects.
		assertSame(ModEffects.getEffects().get(Constants.id("well_rested")), ModEffects.wellRestedHolder().value());
		// The tab lists the items in ModItems declaration order.
		assertEquals(List.of(ModItems.DREAMCATCHER.get(), ModItems.HOLLOW_TWINE.get()),
				BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Constants.id("sleeplessness")).getDisplayItems());

		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = new ServerPlayer(server.overworld(), "Alex", UUID.randomUUID());
		server.getPlayerList().placeNewPlayer(player);
		player.startSleepInBed(new BlockPos(0, 64, 0));
		for (int i = 0; i < 100; i++) server.tick();
		player.stopSleepInBed();
		assertTrue(player.hasEffect(ModEffects.wellRestedHolder()));

		// Placed after sleeping; savePlayerInventory reads the slots at death, so this stack is
		// stored.
		player.getInventory().setItem(0, new ItemStack(ModItems.DREAMCATCHER.get()));
		player.die(new DamageSource());
		ServerPlayer respawned = server.getPlayerList().respawn(player);
		server.tick();
		assertTrue(respawned.getInventory().getItem(0).is(ModItems.DREAMCATCHER.get()));
		assertEquals("effect.sleeplessness.well_rested_consume", respawned.messages.get(0).key());
	}
}
