/*
 * Server settings for how long the well-rested effect lasts and whether it applies to all players.
 */
package tellevo.sleeplessness.config;

public final class ServerModConfig {
	public int wellRestedDuration = 24000;
	public boolean wellRestedAppliesToAllPlayers = true;
}
