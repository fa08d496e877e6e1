// Stand-in for NeoForge's Event, with the cancel flag.
package net.neoforged.bus.api;

public abstract class Event {
	private boolean canceled;

	public void setCanceled(boolean canceled) { this.canceled = canceled; }
	public boolean isCanceled() { return canceled; }
}
