/*
 * Checks both paths of loadServer in one temporary folder: the first call writes the defaults,
 * then the rewritten file is read back.
 */
package tellevo.sleeplessness;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tellevo.sleeplessness.config.ConfigManager;

class ConfigManagerTest {
	@Test
	void missingFileIsWrittenWithDefaultsAndAnExistingOneIsRead(@TempDir Path configDir) throws Exception {
		ConfigManager.loadServer(configDir);
		Path file = configDir.resolve("sleeplessness-server.json");
		assertTrue(Files.readString(file).contains("\"wellRestedDuration\": 24000"));
		assertTrue(ConfigManager.getServer().wellRestedAppliesToAllPlayers);

		// Both values differ from the defaults, 24000 and true, so a read that kept the defaults
		// fails; ConfigManager is static, so they stay for later tests in the same JVM.
		Files.writeString(file, "{\"wellRestedDuration\": 600, \"wellRestedAppliesToAllPlayers\": false}");
		ConfigManager.loadServer(configDir);
		assertEquals(600, ConfigManager.getServer().wellRestedDuration);
		assertFalse(ConfigManager.getServer().wellRestedAppliesToAllPlayers);
	}
}
