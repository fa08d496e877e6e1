/*
 * Advancement criterion with no conditions of its own. Calling trigger(player) passes an
 * always-true test, so every listening instance for that player is satisfied.
 */
package tellevo.sleeplessness.trigger;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.advancements.triggers.SimpleCriterionTrigger;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

import org.jspecify.annotations.NonNull;

public class CustomTrigger extends SimpleCriterionTrigger<CustomTrigger.Instance> {

    public @NonNull Codec<Instance> codec() {
        return Instance.CODEC;
    }

    public void trigger(ServerPlayer player) {
        this.trigger(player, instance -> true);
    }

    public static final class Instance implements SimpleCriterionTrigger.SimpleInstance {

        /**
         * A unit codec encodes nothing and always decodes to this one shared instance, so
         * criterion JSON needs no fields.
         */
        public static final Codec<Instance> CODEC = MapCodec.unit(new Instance()).codec();

        @Override
        public @NonNull Optional<Holder<LootItemCondition>> player() {
            return Optional.empty();
        }
    }

}
