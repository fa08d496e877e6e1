// Stand-in for the Curios API's drops event, posted before curios drop.
package top.theillusivec4.curios.api.event;

import net.minecraft.world.entity.LivingEntity;

public class CurioDropsEvent extends net.neoforged.bus.api.Event {
	private final LivingEntity entity;

	public CurioDropsEvent(LivingEntity entity) { this.entity = entity; }
	public LivingEntity getEntity() { return entity; }
}
