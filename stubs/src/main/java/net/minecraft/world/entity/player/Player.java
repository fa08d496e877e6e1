// Stand-in for Minecraft's Player: sleep and death fire the loaders' events.
package net.minecraft.world.entity.player;

import eu.pb4.trinkets.api.*;
import eu.pb4.trinkets.api.event.TrinketDropCallback;
import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.event.CurioDropsEvent;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public abstract class Player extends LivingEntity {
	public final List<Component> messages = new ArrayList<>();
	public final List<Object> triggersMet = new ArrayList<>();
	private final Inventory inventory = new Inventory();
	private final String name;
	private final UUID uuid;
	private BlockPos sleepingPos;
	private int sleepCounter;

	protected Player(ServerLevel level, String name, UUID uuid) {
		super(EntityType.PLAYER, level);
		this.name = name;
		this.uuid = uuid;
	}

	public Inventory getInventory() { return inventory; }
	public UUID getUUID() { return uuid; }
	public String getScoreboardName() { return name; }
	public Component getName() { return Component.literal(name); }
	public void sendOverlayMessage(Component message) { messages.add(message); }
	/**
	 * The overlay flag is ignored; every message is just recorded.
	 */
	public void sendSystemMessage(Component message, boolean overlay) { messages.add(message); }
	public boolean isSleeping() { return sleepingPos != null; }
	public boolean isSleepingLongEnough() { return isSleeping() && sleepCounter >= 100; }

	@Override public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : inventory.getItem(Inventory.SLOT_OFFHAND);
	}

	public void tick() {
		if (isSleeping()) sleepCounter++;
	}

	/** Returns the problem that keeps the player awake, or null once the player sleeps. */
	public BedSleepingProblem startSleepInBed(BlockPos pos) {
		BedSleepingProblem problem = null;
		// Only the listeners and the NeoForge event decide; no time, distance or monster checks
		// run, as they do in the game.
		for (var listener : EntitySleepEvents.ALLOW_SLEEPING.listeners) {
			if (problem == null) problem = listener.allowSleep(this, pos);
		}
		problem = NeoForge.EVENT_BUS.post(new CanPlayerSleepEvent((ServerPlayer) this, pos, problem)).getProblem();
		if (problem == null) {
			sleepingPos = pos;
			sleepCounter = 0;
			EntitySleepEvents.START_SLEEPING.listeners.forEach(listener -> listener.onStartSleeping(this, pos));
		}
		return problem;
	}

	public void stopSleepInBed() {
		EntitySleepEvents.STOP_SLEEPING.listeners.forEach(listener -> listener.onStopSleeping(this, sleepingPos));
		NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerWakeUpEvent(this));
		BusGroup.DEFAULT.post(new net.minecraftforge.event.entity.player.PlayerWakeUpEvent(this));
		sleepingPos = null;
	}

	public void die(DamageSource source) {
		// Fabric listeners always get 20 as the damage amount, not the real one.
		if (!ServerLivingEntityEvents.ALLOW_DEATH.listeners.stream().allMatch(listener -> listener.allowDeath(this, source, 20))
				|| NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingDeathEvent(this, source)).isCanceled()
				|| BusGroup.DEFAULT.post(new net.minecraftforge.event.entity.living.LivingDeathEvent(this, source))) return;
		ServerLevel level = (ServerLevel) level();
		if (!NeoForge.EVENT_BUS.post(new CurioDropsEvent(this)).isCanceled()) {
			CuriosApi.getCuriosInventory(this).orElseThrow().getCurios().values().forEach(stacks -> {
				drop(level, stacks.getStacks());
				drop(level, stacks.getCosmeticStacks());
			});
		}
		TrinketsApi.getAttachment(this).forEach((slot, stack) -> {
			TrinketDropRule rule = TrinketDropRule.DEFAULT;
			for (var listener : TrinketDropCallback.EVENT.listeners) rule = listener.drop(rule, stack, slot, this);
			// Every rule but KEEP drops the stack, DEFAULT and DESTROY included, though Trinkets
			// deletes a DESTROY stack.
			if (!stack.isEmpty() && rule != TrinketDropRule.KEEP) {
				level.droppedItems.add(stack);
				slot.set(ItemStack.EMPTY);
			}
		});
		dropEquipment(level);
	}

	private static void drop(ServerLevel level, IDynamicStackHandler stacks) {
		for (int i = 0; i < stacks.getSlots(); i++) {
			level.droppedItems.add(stacks.getStackInSlot(i));
			stacks.setStackInSlot(i, ItemStack.EMPTY);
		}
		level.droppedItems.removeIf(ItemStack::isEmpty);
	}

	/**
	 * There is no keepInventory check: every slot is emptied and each non-empty stack is listed as
	 * dropped.
	 */
	@Override protected void dropEquipment(ServerLevel level) {
		for (int i = 0; i < inventory.getContainerSize(); i++) {
			level.droppedItems.add(inventory.getItem(i));
			inventory.setItem(i, ItemStack.EMPTY);
		}
		level.droppedItems.removeIf(ItemStack::isEmpty);
	}

	public enum BedSleepingProblem { NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OBSTRUCTED, OTHER_PROBLEM, NOT_SAFE }
}
