/*
 * Launches the mod and sets up a server with one player and a trash can on a hopper, then prints
 * the results of three features: a junk command marks dirt, the dirt left in slot 5 is printed
 * after ten ticks, and the can is closed on 50 wheat seeds with its output read from the hopper's
 * first slot.
 */
import com.renretra.ashbin.Ashbin;

import net.fabricmc.loader.Loader;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

/** Starts the stand-in host with the mod, puts a trash can on a hopper and plays a few of its jobs. */
public class Example {
	public static void main(String[] args) throws Exception {
		Loader.launch();
		var server = new MinecraftServer();
		var level = server.overworld();
		var player = server.join();
		var can = new BlockPos(0, 64, 0);
		level.setBlockAndUpdate(can.below(), Blocks.HOPPER.defaultBlockState());
		level.setBlockAndUpdate(can, Ashbin.CAN.defaultBlockState());
		server.getCommands().getDispatcher().execute("junk item dirt", new CommandSourceStack(player));
		player.getInventory().setItem(5, new ItemStack(Items.DIRT, 12));
		for (int i = 0; i < 10; i++) server.tick();
		System.out.println("Dirt after the sweep: " + player.getInventory().getItem(5).getCount());
		// Using the can with an empty main hand opens it, so the close below acts on the seeds.
		player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(can));
		((Container) level.getBlockEntity(can)).setItem(0, new ItemStack(Items.WHEAT_SEEDS, 50));
		player.closeContainer();
		var meal = ((Container) level.getBlockEntity(can.below())).getItem(0);
		System.out.println("50 seeds recycled into " + meal.getCount() + " " + meal.getHoverName().getString());
		player.chat.forEach(line -> System.out.println("Chat: " + line.getString()));
	}
}
