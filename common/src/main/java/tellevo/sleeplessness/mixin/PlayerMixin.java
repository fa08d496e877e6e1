/*
 * Hooks Player so that a player with the well-rested effect drops no equipment on death. The
 * injection runs at the start of dropEquipment and cancels the whole method, so none of its
 * dropping logic runs for that player.
 */
package tellevo.sleeplessness.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tellevo.sleeplessness.effect.ModEffects;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity {

	protected PlayerMixin(EntityType<? extends LivingEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Inject(method = "dropEquipment", at = @At("HEAD"), cancellable = true)
	public void sleeplessness$preventInvDrop(ServerLevel level, CallbackInfo ci) {
		// The cast goes through Object because the compiler types this as the mixin class, not
		// Player.
		Player player = (Player) (Object) this;
        if (player.hasEffect(ModEffects.wellRestedHolder())) {
            ci.cancel();
        }
    }
}
