/*
 * Exercises the mod end to end. The mod is launched once for the class, while JUnit builds a new
 * instance for each test, so each test gets its own server and player and a can at y 64 above a
 * hopper at y 63. Helpers type commands as the player, tick the server, fill the can, spawn drops
 * and frames, and count what reaches the hopper. The Minecraft client, the packet receiver map and
 * Ashbin.recycling are shared statics, so tests that change them set them back.
 */
package com.renretra.ashbin;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.renretra.ashbin.mixin.ScreenLayout;

import java.util.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.Loader;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

/** Starts the mod as the loader does, once; each test gets a new server with a player and a can on a hopper. */
class AshbinTest {
	@BeforeAll
	static void launch() throws Exception {
		Loader.launch();
	}

	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = server.overworld();
	final ServerPlayer player = server.join();
	final BlockPos can = new BlockPos(0, 64, 0);
	final Container box;
	final Container hopper;
	final Minecraft mc = Minecraft.getInstance();

	AshbinTest() {
		level.setBlockAndUpdate(can.below(), Blocks.HOPPER.defaultBlockState());
		level.setBlockAndUpdate(can, Ashbin.CAN.defaultBlockState());
		box = (Container) level.getBlockEntity(can);
		hopper = (Container) level.getBlockEntity(can.below());
		mc.join(player);
	}

	static ItemStack stack(Item item, int count) {
		return new ItemStack(item, count);
	}

	void ticks(int n) {
		for (int i = 0; i < n; i++) server.tick();
	}

	// The junk commands, the sweep and the trash packet.
	int run(String line) throws CommandSyntaxException {
		// Returns the command's int result; an unknown or incomplete line throws
		// CommandSyntaxException.
		return server.getCommands().getDispatcher().execute(line, new CommandSourceStack(player));
	}

	String reply() {
		return player.chat.get(player.chat.size() - 1).getString();
	}

	@Test
	void junkCommandsEditTheList() throws Exception {
		run("junk");
		assertEquals(ChatFormatting.GRAY, player.chat.get(0).getStyle());
		// An empty hand gives 0. Once dirt is in slot 0, the held slot, add returns 1.
		assertEquals(0, run("junk add"));
		player.getInventory().setItem(0, stack(Items.DIRT, 3));
		assertEquals(1, run("junk add"));
		assertEquals("item.minecraft.dirt is junk now", reply());
		run("junk item bone_meal");
		run("junk list");
		// Bone meal is listed before dirt although it was added after it, so names come out
		// sorted, not in the order they were added.
		assertEquals("Thrown away on pickup (2 items, /junk remove takes back the held item): "
				+ "item.minecraft.bone_meal, item.minecraft.dirt", reply());
		// Index 4 is the list reply only because each earlier command sent exactly one line, the
		// failed add included.
		assertEquals(ChatFormatting.GOLD, player.chat.get(4).getStyle());
		assertEquals(1, run("junk remove"));
		assertEquals(0, run("junk remove"));
		assertEquals(1, run("junk clear"));
		assertEquals(0, run("junk clear"));
	}

	@Test
	void junkItemTakesKnownIdsOnce() throws Exception {
		run("junk item diamond");
		// Both forms name one item, so the second is refused as a duplicate.
		run("junk item minecraft:diamond");
		assertEquals("item.minecraft.diamond is on your junk list already.", reply());
		run("junk item Not An Id");
		assertEquals("There is no item called Not An Id.", reply());
		run("junk item ashbin:nothing");
		assertEquals(List.of(Items.DIAMOND), player.getAttached(Ashbin.JUNK));
		// A source without a player must make even bare junk throw.
		var console = new CommandSourceStack(null);
		assertThrows(CommandSyntaxException.class, () -> server.getCommands().getDispatcher().execute("junk", console));
		assertThrows(CommandSyntaxException.class, () -> run("junk toss"));
	}

	@Test
	void sweepKeepsMarkedStacks() {
		var inv = player.getInventory();
		player.setAttached(Ashbin.JUNK, List.of(Items.DIRT));
		// Slots 36 and 40 are armor and offhand in Minecraft's inventory numbering. Slots 2 to 4
		// get an enchantment, lore and a name below.
		for (int slot : new int[] {0, 1, 2, 3, 4, 36, 40}) inv.setItem(slot, stack(Items.DIRT, 5));
		inv.getItem(2).enchant(Enchantment.SHARPNESS, 1);
		inv.getItem(3).set(DataComponents.LORE, new ItemLore(List.of(Component.literal("kept"))));
		inv.getItem(4).set(DataComponents.CUSTOM_NAME, Component.literal("Soil"));
		// Slot 1 must keep its dirt through ten ticks with a carried stack and nine more without
		// it, and empty on the 20th tick.
		player.containerMenu.setCarried(stack(Items.DIAMOND, 1));
		ticks(10);
		assertFalse(inv.getItem(1).isEmpty());
		player.containerMenu.setCarried(ItemStack.EMPTY);
		ticks(9);
		assertFalse(inv.getItem(1).isEmpty());
		ticks(1);
		assertTrue(inv.getItem(1).isEmpty());
		// Only slot 1, plain dirt outside the held, armor and offhand slots, is removed.
		for (int slot : new int[] {0, 2, 3, 4, 36, 40}) assertFalse(inv.getItem(slot).isEmpty());
	}

	@Test
	void trashUndoesFiveStacks() {
		var menu = player.containerMenu;
		// The server runs queued packets on its tick, so each send is followed by one tick.
		for (int n = 1; n <= 6; n++) {
			menu.setCarried(stack(Items.DIRT, n));
			ClientPlayNetworking.send(new Ashbin.Trash(false));
			server.tick();
		}
		// An empty cursor undoes the newest kept trash, giving 6, 5, 4, 3, then 2.
		for (int n = 6; n >= 2; n--) {
			Ashbin.trash(player);
			assertEquals(n, menu.getCarried().getCount());
			menu.setCarried(ItemStack.EMPTY);
		}
		// The sixth undo finds nothing, so of the six trashed stacks only the newest five were
		// kept.
		Ashbin.trash(player);
		assertTrue(menu.getCarried().isEmpty());
		menu.setCarried(stack(Items.DIRT, 1));
		Ashbin.trash(player);
		// The 1 dirt trashed just before the disconnect is expected not to come back after it.
		player.connection.onDisconnect();
		Ashbin.trash(player);
		assertTrue(menu.getCarried().isEmpty());
	}

	// The can in the world, its filter frames and recycling.
	InteractionResult use(Item held) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack(held, 1));
		return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(can));
	}

	/** Puts stacks into the can as a player does, then closes it. */
	void destroy(ItemStack... stacks) {
		use(Items.AIR);
		for (int i = 0; i < stacks.length; i++) box.setItem(i, stacks[i]);
		player.closeContainer();
	}

	ItemEntity drop(Item item, int count, double y) {
		var drop = new ItemEntity(level, 0.5, y, 0.5, stack(item, count));
		level.addFreshEntity(drop);
		return drop;
	}

	void frame(BlockPos at, Direction facing, Item shown) {
		var frame = new ItemFrame(level, at, facing);
		frame.setItem(stack(shown, 1));
		level.addFreshEntity(frame);
	}

	void fillHopper(int room) {
		// Leaves room for exactly room more dirt. For example, fillHopper(4) puts 60 dirt in slot
		// 0 and fills slots 1 to 4 with raw iron.
		hopper.setItem(0, stack(Items.DIRT, 64 - room));
		for (int i = 1; i < 5; i++) hopper.setItem(i, stack(Items.RAW_IRON, 64));
	}

	int inHopper(Item item) {
		int n = 0;
		for (int i = 0; i < 5; i++) n += hopper.getItem(i).is(item) ? hopper.getItem(i).getCount() : 0;
		return n;
	}

	List<ItemEntity> drops() {
		return level.getEntitiesOfClass(ItemEntity.class, new AABB(can).inflate(2), e -> true);
	}

	@Test
	void canDestroysOnClose() {
		assertEquals(InteractionResult.SUCCESS, use(Items.AIR));
		// A second opener keeps the can open past the player's close, so the 30 seeds survive that
		// close.
		box.startOpen(player);
		box.setItem(8, stack(Items.WHEAT_SEEDS, 30));
		player.closeContainer();
		assertFalse(box.isEmpty());
		box.stopOpen(player);
		// Once nobody has the can open, an insert the way a hopper does it destroys all 54 seeds
		// at once, giving 2 bone meal below.
		HopperBlockEntity.addItem(null, box, stack(Items.WHEAT_SEEDS, 24), Direction.DOWN);
		assertTrue(box.isEmpty());
		assertEquals(2, inHopper(Items.BONE_MEAL));
	}

	@Test
	void sneakUseTogglesJunk() {
		// Sneaking with a bucket marks it as junk and keeps it in hand, unpoured.
		player.setShiftKeyDown(true);
		assertEquals(InteractionResult.SUCCESS_SERVER, use(Items.WATER_BUCKET));
		assertEquals(List.of(Items.WATER_BUCKET), player.getAttached(Ashbin.JUNK));
		assertTrue(player.getMainHandItem().is(Items.WATER_BUCKET));
		use(Items.AIR);
		assertTrue(player.chat.get(0).getString().endsWith("item.minecraft.water_bucket"));
	}

	@Test
	void pouringEmptiesBuckets() {
		use(Items.WATER_BUCKET);
		assertTrue(player.getMainHandItem().is(Items.BUCKET));
		assertEquals(List.of(SoundEvents.BUCKET_EMPTY), level.sounds);
		player.infiniteMaterials = true;
		use(Items.MILK_BUCKET);
		assertTrue(player.getMainHandItem().is(Items.MILK_BUCKET));
		assertTrue(Ashbin.pourable(stack(Items.POWDER_SNOW_BUCKET, 1)));
		assertFalse(Ashbin.pourable(stack(Items.BUCKET, 1)) || Ashbin.pourable(stack(Items.COD_BUCKET, 1)));
	}

	@Test
	void unpoweredCanSwallowsDrops() {
		var top = drop(Items.DIRT, 1, 65);
		var high = drop(Items.DIRT, 1, 67);
		// Power above the can keeps the top drop alive. Once unpowered, the can takes that drop
		// within 10 ticks while the drop at y 67 stays.
		level.setPowered(can.above(), true);
		ticks(20);
		assertTrue(top.isAlive());
		level.setPowered(can.above(), false);
		ticks(10);
		assertFalse(top.isAlive() || !high.isAlive());
	}

	@Test
	void framesFilterWhatIsDestroyed() {
		// An empty frame on the north face and a dirt frame lying on top of the east neighbour add
		// nothing to the filter.
		frame(can.relative(Direction.NORTH), Direction.NORTH, Items.AIR);
		frame(can.relative(Direction.EAST).above(), Direction.UP, Items.DIRT);
		assertEquals(Set.of(), Filter.of(level, can));
		frame(can.relative(Direction.SOUTH), Direction.SOUTH, Items.DIAMOND);
		fillHopper(4);
		// With room for only 4 dirt below, the can takes a 4-dirt stack but refuses 5.
		assertFalse(box.canPlaceItem(0, stack(Items.DIRT, 5)));
		assertTrue(box.canPlaceItem(0, stack(Items.DIRT, 4)));
		// 4 of the 50 dirt fill the hopper to 64, and a drop is expected in the block above the
		// can.
		destroy(stack(Items.DIAMOND, 3), stack(Items.DIRT, 50));
		assertEquals(64, inHopper(Items.DIRT));
		assertTrue(drops().get(0).getBoundingBox().intersects(new AABB(can.above())));
		var dirt = drop(Items.DIRT, 50, 65);
		var gem = drop(Items.DIAMOND, 1, 65);
		hopper.setItem(0, stack(Items.DIRT, 60));
		// With room for 4 again, swallowing leaves 46 of the 50-dirt drop and destroys the
		// filtered diamond.
		assertEquals(1, Ashbin.swallow(level, can));
		assertEquals(46, dirt.getItem().getCount());
		assertFalse(gem.isAlive());
	}

	@Test
	void compostGivesBoneMeal() {
		// 24 seeds, then 23 seeds plus a dirt, give one bone meal in all and a single grindstone
		// sound.
		destroy(stack(Items.WHEAT_SEEDS, 20), stack(Items.WHEAT_SEEDS, 4));
		destroy(stack(Items.WHEAT_SEEDS, 23), stack(Items.DIRT, 1));
		assertEquals(1, inHopper(Items.BONE_MEAL));
		assertEquals(List.of(SoundEvents.GRINDSTONE_USE), level.sounds);
		// With the hopper full, 64 seeds give 2 bone meal as a drop north of the can.
		fillHopper(0);
		destroy(stack(Items.WHEAT_SEEDS, 64));
		assertEquals(2, drops().get(0).getItem().getCount());
		assertTrue(drops().get(0).position().z() < can.getZ());
	}

	@Test
	void blastingGivesNuggets() {
		use(Items.AIR);
		box.setItem(0, stack(Items.IRON_SWORD, 70));
		box.setItem(1, stack(Items.RAW_IRON, 10));
		var out = Ashbin.salvage(level, box);
		// The output comes back as two stacks, 64 then 6, the second being iron nuggets.
		assertEquals(List.of(64, 6), out.stream().map(ItemStack::getCount).toList());
		assertTrue(out.get(1).is(Items.IRON_NUGGET));
		// The flag is set back before the assert, so a failure cannot leave recycling off for
		// other tests.
		Ashbin.recycling = false;
		var none = Ashbin.recycle(level, can, box);
		Ashbin.recycling = true;
		assertEquals(List.of(), none);
	}

	@Test
	void enchantmentsGiveExperience() {
		use(Items.AIR);
		box.setItem(0, stack(Items.IRON_SWORD, 1));
		box.getItem(0).enchant(Enchantment.VANISHING_CURSE, 1);
		assertEquals(0, Filter.experience(level, can, box));
		box.setItem(0, stack(Items.IRON_SWORD, 2));
		box.getItem(0).enchant(Enchantment.SHARPNESS, 3);
		var seen = new HashSet<Integer>();
		// For two sharpness III swords, each of the 200 calls must give 23 to 46 points and spawn
		// one orb, and 46 must appear at least once.
		for (int i = 0; i < 200; i++) {
			int xp = Filter.experience(level, can, box);
			assertTrue(xp >= 23 && xp <= 46, "xp " + xp);
			seen.add(xp);
		}
		assertTrue(seen.contains(46));
		assertEquals(200, level.getEntitiesOfClass(ExperienceOrb.class, new AABB(can.above()), o -> true).size());
	}

	// The mod as the loader starts it, the trash button and the creative tab.

	InventoryScreen open() {
		var screen = new InventoryScreen(mc.player);
		mc.setScreen(screen);
		mc.extractFrame(0, 0);
		return screen;
	}

	@Test
	void modLoads() {
		var id = Identifier.fromNamespaceAndPath("ashbin", "trash_can");
		assertSame(Ashbin.CAN, BuiltInRegistries.BLOCK.getValue(id));
		assertSame(Ashbin.CAN_ENTITY, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id));
		assertSame(Ashbin.CAN_ITEM, BuiltInRegistries.ITEM.getValue(id));
		var layout = (ScreenLayout) (Object) open();
		assertEquals(List.of(125, 37), List.of(layout.ashbin$left(), layout.ashbin$top()));
		var tab = CreativeModeTab.FUNCTIONAL_BLOCKS.getDisplayItems().stream().map(ItemStack::getItem).toList();
		assertEquals(List.of(Items.COMPOSTER, Ashbin.CAN_ITEM, Items.BARREL), tab);
	}

	@Test
	void buttonTrashesOrMarksJunk() {
		// Laid out at width 600, the screen's left edge is (600 − 176) / 2 = 212 for Minecraft's
		// 176-wide inventory. The width goes back to 427 at once.
		mc.width = 600;
		var screen = open();
		mc.width = 427;
		var button = screen.widgets.get(0);
		assertEquals(Identifier.fromNamespaceAndPath("ashbin", "trash"), button.sprites.enabled());
		assertTrue(button.getTooltip().message().getString().startsWith("Trash the cursor stack"));
		player.containerMenu.setCarried(stack(Items.DIRT, 7));
		player.containerMenu.broadcastChanges();
		// A click with true on the button, at offset 151, 53, marks the carried dirt as junk after
		// the tick.
		screen.mouseClicked(212 + 151, 37 + 53, true);
		server.tick();
		assertEquals(List.of(Items.DIRT), player.getAttached(Ashbin.JUNK));
		// A click with false at offset 168, 70 clears the cursor on the client at once and on the
		// server after the tick.
		screen.mouseClicked(212 + 168, 37 + 70, false);
		assertTrue(screen.getMenu().getCarried().isEmpty());
		server.tick();
		assertTrue(player.containerMenu.getCarried().isEmpty());
		screen.mouseClicked(212 + 151, 37 + 53, false);
		server.tick();
		assertEquals(7, screen.getMenu().getCarried().getCount());
	}

	@Test
	void noButtonWithoutReceiver() {
		var other = new Screen();
		mc.setScreen(other);
		assertTrue(other.widgets.isEmpty());
		// With no server receiver for the trash packet, the inventory gets no button. The handler
		// is registered again afterwards.
		ServerPlayNetworking.PlayPayloadHandler<Ashbin.Trash> handler = ServerPlayNetworking.unregisterGlobalReceiver(Ashbin.Trash.TYPE.id());
		assertTrue(open().widgets.isEmpty());
		ServerPlayNetworking.registerGlobalReceiver(Ashbin.Trash.TYPE, handler);
	}
}
