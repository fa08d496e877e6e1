package tellevo.sleeplessness;

import static org.junit.jupiter.api.Assertions.*;

import eu.pb4.trinkets.api.TrinketsApi;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;
import tellevo.sleeplessness.config.ConfigManager;
import tellevo.sleeplessness.effect.ModEffects;
import tellevo.sleeplessness.item.ModItems;
import tellevo.sleeplessness.trigger.ModTriggers;

class FabricSleeplessnessTest {
    private static final BlockPos BED = new BlockPos(0, 64, 0);
    private final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void launch() throws Exception {
        Launcher.main(new String[] {"fabric", "trinkets_updated"});
    }

    private ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(server.overworld(), name, UUID.randomUUID());
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    private static ItemStack dreamcatcher() {
        return new ItemStack(ModItems.DREAMCATCHER.get());
    }

    private void sleepThroughTheNight(ServerPlayer player) {
        player.getInventory().setItem(40, dreamcatcher());
        assertNull(player.startSleepInBed(BED));
        for (int i = 0; i < 100; i++) server.tick();
        player.stopSleepInBed();
    }

    @Test
    void bedNeedsADreamcatcherWhichWearsWithEachSleep() {
        ServerPlayer player = join("Alex");
        assertEquals(Player.BedSleepingProblem.OTHER_PROBLEM, player.startSleepInBed(BED));
        assertEquals("block.minecraft.bed.no_dreamcatcher", player.messages.get(0).key());

        ItemStack worn = dreamcatcher();
        TrinketsApi.getAttachment(player).getInventory("chest/necklace").setItem(0, worn);
        assertNull(player.startSleepInBed(BED));
        assertEquals(1, worn.getDamageValue());

        player.getInventory().setItem(40, dreamcatcher());
        player.startSleepInBed(BED);
        assertEquals(1, player.getOffhandItem().getDamageValue());
        assertEquals(1, worn.getDamageValue());
    }

    @Test
    void fullSleepGivesWellRestedToEveryPlayerOrOnlyTheSleeper() {
        ServerPlayer sleeper = join("Alex");
        ServerPlayer other = join("Steve");
        sleepThroughTheNight(sleeper);
        assertEquals(ConfigManager.getServer().wellRestedDuration, other.getEffect(ModEffects.wellRestedHolder()).duration());
        assertEquals("effect.sleeplessness.well_rested_awake", sleeper.messages.get(0).key());
        assertEquals("effect.sleeplessness.well_rested_awake_not_sleeping", other.messages.get(0).key());
        assertTrue(other.triggersMet.contains(ModTriggers.WELL_RESTED));

        ConfigManager.getServer().wellRestedAppliesToAllPlayers = false;
        ServerPlayer late = join("Sam");
        sleepThroughTheNight(sleeper);
        ConfigManager.getServer().wellRestedAppliesToAllPlayers = true;
        assertFalse(late.hasEffect(ModEffects.wellRestedHolder()));
    }

    @Test
    void wellRestedDeathKeepsInventoryAndTrinkets() {
        ServerPlayer rested = join("Alex");
        sleepThroughTheNight(rested);
        TrinketsApi.getAttachment(rested).getInventory("chest/necklace").setItem(0, dreamcatcher());
        rested.die(new DamageSource());
        ServerPlayer respawned = server.getPlayerList().respawn(rested);
        server.tick();
        assertEquals(1, respawned.getOffhandItem().getDamageValue());
        assertTrue(TrinketsApi.getAttachment(respawned).getInventory("chest/necklace").getItem(0).is(ModItems.DREAMCATCHER.get()));
        assertEquals("effect.sleeplessness.well_rested_consume", respawned.messages.get(0).key());

        respawned.getInventory().setItem(0, dreamcatcher());
        respawned.die(new DamageSource());
        assertTrue(server.getPlayerList().respawn(respawned).getInventory().getItem(0).isEmpty());
    }
}
