/*
 * Keeps one shared ServerModConfig that loadServer replaces and getServer returns, so callers get
 * the defaults until a loader calls loadServer with its config folder. On an I/O error the earlier
 * values stay and the error is only logged.
 */
package tellevo.sleeplessness.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import tellevo.sleeplessness.Constants;

/**
 * Reads the server config from the loader's config folder; a missing file is written with the defaults.
 */
public final class ConfigManager {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static ServerModConfig server = new ServerModConfig();

	private ConfigManager() {}

	public static ServerModConfig getServer() {
		return server;
	}

	public static void loadServer(Path configDir) {
		Path file = configDir.resolve(Constants.MOD_ID + "-server.json");
		try {
			if (Files.exists(file)) {
				try (Reader reader = Files.newBufferedReader(file)) {
					server = GSON.fromJson(reader, ServerModConfig.class);
				}
			} else {
				server = new ServerModConfig();
				// writeString does not create parent folders, so the folder is made first.
				Files.createDirectories(configDir);
				Files.writeString(file, GSON.toJson(server));
			}
		} catch (IOException e) {
			Constants.LOG.error("Failed to load server config {}", file, e);
		}
	}
}
