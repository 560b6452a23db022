// Stand-in for Minecraft's server player, with block use as the game does it.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection;

	public ServerPlayer(MinecraftServer server) {
		super(server.overworld());
		connection = new ServerGamePacketListenerImpl(server, this);
	}

	/** Callbacks first; then, unless sneaking with something in a hand, the block's use with and without the item. */
	public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
		for (var listener : UseBlockCallback.EVENT.listeners()) {
			var result = listener.interact(this, level(), hand, hit);
			if (result != InteractionResult.PASS) return result;
		}
		var state = level().getBlockState(hit.getBlockPos());
		if (isShiftKeyDown() && !(getMainHandItem().isEmpty() && getInventory().getItem(Inventory.SLOT_OFFHAND).isEmpty())) {
			return InteractionResult.PASS;
		}
		var result = state.useItemOn(getItemInHand(hand), level(), this, hand, hit);
		if (result != InteractionResult.TRY_WITH_EMPTY_HAND || hand != InteractionHand.MAIN_HAND) return result;
		return state.useWithoutItem(level(), this, hit);
	}
}
