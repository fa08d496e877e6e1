// Stand-in for NeoForge's CanPlayerSleepEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player.BedSleepingProblem;

public class CanPlayerSleepEvent {
	private final ServerPlayer player;
	private final BlockPos pos;
	private BedSleepingProblem problem;

	public CanPlayerSleepEvent(ServerPlayer player, BlockPos pos, BedSleepingProblem problem) { this.player = player; this.pos = pos; this.problem = problem; }
	public ServerPlayer getEntity() { return player; }
	public BlockPos getPos() { return pos; }
	public BedSleepingProblem getProblem() { return problem; }
	public void setProblem(BedSleepingProblem problem) { this.problem = problem; }
}
