/*
 * Fabric entry point. It loads the server config, logs startup, then registers items, the creative
 * tab, event handlers, effects and triggers, in that order.
 */
package tellevo.sleeplessness;

import net.fabricmc.api.ModInitializer;

import tellevo.sleeplessness.config.FabricConfig;
import tellevo.sleeplessness.effect.FabricModEffects;
import tellevo.sleeplessness.event.FabricModEvents;
import tellevo.sleeplessness.item.FabricModItemGroups;
import tellevo.sleeplessness.item.FabricModItems;
import tellevo.sleeplessness.trigger.FabricModTriggers;

public class FabricSleeplessness implements ModInitializer {

	@Override
	public void onInitialize() {
		FabricConfig.loadServer();
		CommonClass.init();
		FabricModItems.registerFabricModItems();
		FabricModItemGroups.registerItemGroups();
		FabricModEvents.registerModEvents();
		// Effect holders are filled only here, after event registration. The shown handlers look
		// the holder up only when an event fires, not at registration.
		FabricModEffects.registerFabricModEffects();
		FabricModTriggers.registerFabricModTriggers();
	}
}
