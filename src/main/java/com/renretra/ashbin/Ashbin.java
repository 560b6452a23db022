/*
 * Adds a trash can block and a per-player junk list to a Fabric mod. The can's ticker pulls nearby
 * dropped items in through swallow, and its container sorts, recycles and clears what it holds
 * from CanEntity's hooks, with salvage working out the output and recycle placing it. Trash
 * packets from the client either destroy the cursor stack, keeping a short per-player undo history
 * in LAST, or toggle its item on the JUNK attachment. Commands and sneak-using an item on a can
 * edit the same list, and a server tick runs sweep on every player every 10 ticks to delete listed
 * stacks.
 */
package com.renretra.ashbin;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ContainerUser;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * All registries are filled by the static fields when the class loads, and onInitialize wires up
 * events, commands and networking.
 */
public class Ashbin implements ModInitializer {

    /**
     * Namespace for every identifier built by id(), covering the block, block entity, item,
     * attachment and payload type.
     */
    public static final String ID = "ashbin";

    /**
     * The trash can block. Its block entity is a dispenser-style container
     * that is emptied as soon as items are inside and nobody has it open.
     */
    public static final Block CAN = Registry.register(BuiltInRegistries.BLOCK, id("trash_can"),
            new Can(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id("trash_can")))
                    .mapColor(MapColor.METAL)
                    .strength(2F).requiresCorrectToolForDrops().sound(SoundType.METAL).noOcclusion()));
    /**
     * The type is built for the CAN block only, and CanEntity's constructor hands this type back
     * to its superclass.
     */
    public static final BlockEntityType<CanEntity> CAN_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
            id("trash_can"),
            FabricBlockEntityTypeBuilder.create(CanEntity::new, CAN).build());
    /**
     * The same item is also inserted into the functional blocks creative tab, right after the
     * composter.
     */
    public static final Item CAN_ITEM = Registry.register(BuiltInRegistries.ITEM, id("trash_can"), new BlockItem(CAN,
            new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id("trash_can")))
                    .useBlockDescriptionPrefix()));

    /** Per player, the most recently trashed cursor stacks, newest first, for undo. */
    private static final Map<UUID, ArrayDeque<ItemStack>> LAST = new HashMap<>();
    /**
     * Cap on each player's undo deque: trash pushes first and then drops the oldest entry once the
     * size exceeds this, so a sixth push briefly gives 6 and is cut back to 5.
     */
    private static final int UNDO = 5;

    /**
     * The junk list each player keeps: item types that are thrown away as soon
     * as they turn up in the inventory. Persistent and kept on death.
     */
    public static final AttachmentType<List<Item>> JUNK =
            AttachmentRegistry.create(id("junk"),
                    b -> b.persistent(BuiltInRegistries.ITEM.byNameCodec().listOf()).copyOnDeath());

    /**
     * Whether emptied cans turn their contents into bone meal and nuggets.
     */
    public static boolean recycling = true;

    /**
     * Builds an identifier in the mod namespace, so "trash_can" becomes ashbin:trash_can.
     */
    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(ID, path);
    }

    @Override
    public void onInitialize() {
        // Bare /junk and /junk list both send the list; add and remove act on the main-hand item,
        // item takes a greedy id string, and clear returns how many entries it removed.
        CommandRegistrationCallback.EVENT.register(
                (dispatcher, buildContext, environment) -> dispatcher.register(
                        Commands.literal("junk")
                                .executes(c -> {
                                    var text = junkList(c.getSource().getPlayerOrException());
                                    c.getSource().sendSuccess(() -> text, false);
                                    return 1;
                                })
                                .then(Commands.literal("list")
                                        .executes(c -> {
                                            var text = junkList(c.getSource().getPlayerOrException());
                                            c.getSource().sendSuccess(() -> text, false);
                                            return 1;
                                        }))
                                .then(Commands.literal("add")
                                        .executes(c -> {
                                            var p = c.getSource().getPlayerOrException();
                                            // The success message reads the main-hand item again
                                            // after addHeld, which has not changed it, so the name
                                            // shown is the one just added.
                                            var added = addHeld(p);
                                            c.getSource().sendSuccess(() -> added
                                                    ? Component.translatable("ashbin.junk.on", p.getMainHandItem().getHoverName())
                                                    : Component.literal("Hold an item that is not junk yet"), false);
                                            return added ? 1 : 0;
                                        }))
                                .then(Commands.literal("item")
                                        .then(Commands.argument("id",
                                                        StringArgumentType.greedyString())
                                                .executes(c -> {
                                                    // addId always returns a message, and this branch
                                                    // returns 1 even when the id named no item.
                                                    var say = addId(c.getSource().getPlayerOrException(),
                                                            StringArgumentType.getString(c, "id"));
                                                    c.getSource().sendSuccess(() -> Component.literal(say), false);
                                                    return 1;
                                                })))
                                .then(Commands.literal("remove")
                                        .executes(c -> {
                                            var p = c.getSource().getPlayerOrException();
                                            var removed = removeHeld(p);
                                            c.getSource().sendSuccess(() -> removed
                                                    ? Component.translatable("ashbin.junk.off", p.getMainHandItem().getHoverName())
                                                    : Component.literal("Hold an item that is on the junk list"), false);
                                            return removed ? 1 : 0;
                                        }))
                                .then(Commands.literal("clear")
                                        .executes(c -> {
                                            // The count also becomes the command result, so
                                            // clearing an already empty list returns 0.
                                            var n = clearJunk(c.getSource().getPlayerOrException());
                                            c.getSource().sendSuccess(() -> Component.translatable("ashbin.junk.cleared", n), false);
                                            return n;
                                        }))));
        // The payload type and codec must be registered on the serverbound play channel so the
        // receiver below can decode Trash packets.
        PayloadTypeRegistry.serverboundPlay().register(Trash.TYPE, Trash.CODEC);
        // The single flag picks the action, and both actions work on the cursor stack of the
        // player's open menu.
        ServerPlayNetworking.registerGlobalReceiver(Trash.TYPE, (payload, context) -> {
            if (payload.junk()) {
                junk(context.player());
            } else {
                trash(context.player());
            }
        });
        // Every 10 ticks, clear junk-listed stacks out of each player's inventory.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Every player is swept in the same tick, whenever the server tick count is a multiple
            // of 10.
            if (server.getTickCount() % 10 == 0) {
                server.getPlayerList().getPlayers().forEach(Ashbin::sweep);
            }
        });
        // Sneak-using a held item on a can toggles that item on the junk list.
        UseBlockCallback.EVENT.register(
                (player, level, hand, hit) -> {
                    var held = player.getItemInHand(hand);
                    // Only a sneaking player with something in hand on the server side, targeting
                    // a CAN block, toggles the item; any other click passes on to normal handling.
                    if (!level.isClientSide() && player.isShiftKeyDown() && !held.isEmpty()
                            && level.getBlockState(hit.getBlockPos()).is(CAN)) {
                        // The cast holds because the client side was ruled out just above.
                        toggle((ServerPlayer) player, held);
                        // Returning a non-pass result ends handling of this click, so the can is
                        // not also opened and the held item is not used.
                        return InteractionResult.SUCCESS_SERVER;
                    }
                    return InteractionResult.PASS;
                });
        // Undo history is dropped on disconnect, so trashed stacks cannot be restored after
        // rejoining; the junk list is an attachment and is not affected.
        ServerPlayConnectionEvents.DISCONNECT.register(
                (handler, server) -> LAST.remove(handler.player.getUUID()));
        CreativeModeTabEvents.modifyOutputEvent(
                        ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("functional_blocks")))
                .register(out -> out.insertAfter(Items.COMPOSTER, CAN_ITEM));
    }

    /**
     * Destroys the cursor stack, remembering the last few for undo. With an
     * empty cursor, the most recently destroyed stack is put back on it.
     */
    public static void trash(ServerPlayer player) {
        // Pushes the carried stack object itself onto the deque, then empties the cursor, and
        // broadcastChanges sends the new cursor state to the client.
        var menu = player.containerMenu;
        var held = menu.getCarried();
        if (!held.isEmpty()) {
            // The deque is created on first use, so only players who have trashed something have
            // an entry.
            var undo = LAST.computeIfAbsent(player.getUUID(), u -> new ArrayDeque<>());
            undo.push(held);
            if (undo.size() > UNDO) undo.removeLast();
            menu.setCarried(ItemStack.EMPTY);
        } else {
            // A plain get is used here, so asking for undo with no history creates no entry and
            // leaves the cursor empty.
            var undo = LAST.get(player.getUUID());
            if (undo != null && !undo.isEmpty()) menu.setCarried(undo.pop());
        }
        menu.broadcastChanges();
    }

    /**
     * Toggles the cursor stack's item on the player's junk list.
     */
    public static void junk(ServerPlayer player) {
        // An empty cursor makes toggle return at once, but the menu is still broadcast.
        toggle(player, player.containerMenu.getCarried());
        player.containerMenu.broadcastChanges();
    }

    /**
     * Copies the stored list into a mutable one; remove returns true when the item was present, so
     * on ends up false and the item stays removed, otherwise it is appended, and the action-bar
     * message names the new state.
     */
    public static void toggle(ServerPlayer player, ItemStack held) {
        if (held.isEmpty()) return;
        var list = new ArrayList<>(player.getAttachedOrElse(JUNK, List.<Item>of()));
        boolean on = !list.remove(held.getItem());
        if (on) list.add(held.getItem());
        // An immutable snapshot is stored, and an emptied list stays attached as an empty list
        // rather than being removed.
        player.setAttached(JUNK, List.copyOf(list));
        player.sendSystemMessage(Component.translatable(on ? "ashbin.junk.on" : "ashbin.junk.off", held.getHoverName()), true);
    }

    /**
     * Names are taken from each item's default stack and sorted as strings, and the count picks
     * its noun, so one entry reads "1 item" and three read "3 items".
     */
    public static Component junkList(Player player) {
        var list = player.getAttachedOrElse(JUNK, List.<Item>of());
        if (list.isEmpty()) {
            return Component.literal("Your junk list is empty. Shift-click the trash slot with an item on the cursor, or /junk add, to start one")
                    .withStyle(ChatFormatting.GRAY);
        }
        return Component.literal("Thrown away on pickup ("
                        + list.size() + (list.size() == 1 ? " item" : " items")
                        + ", /junk remove takes back the held item): "
                        + String.join(", ", list.stream()
                        .map(item -> item.getDefaultInstance().getHoverName().getString())
                        .sorted().toList()))
                .withStyle(ChatFormatting.GOLD);
    }

    /**
     * Only ever adds: an empty hand or an item already listed returns false, so the toggle call
     * here can never remove anything.
     */
    public static boolean addHeld(ServerPlayer player) {
        var held = player.getMainHandItem();
        if (held.isEmpty() || player.getAttachedOrElse(JUNK, List.<Item>of()).contains(held.getItem())) {
            return false;
        }
        toggle(player, held);
        return true;
    }

    /**
     * Trims the input and puts it in the minecraft namespace when there is no colon, so " stone "
     * becomes minecraft:stone; tryParse gives null for invalid text, which is reported like an
     * unknown item, and no action-bar message is sent.
     */
    public static String addId(ServerPlayer player, String id) {
        var key = Identifier.tryParse(id.trim().contains(":") ? id.trim() : "minecraft:" + id.trim());
        if (key == null || !BuiltInRegistries.ITEM.containsKey(key)) {
            return "There is no item called " + id.trim() + ".";
        }
        var item = BuiltInRegistries.ITEM.getValue(key);
        var list = new ArrayList<>(player.getAttachedOrElse(JUNK, List.<Item>of()));
        if (list.contains(item)) return item.getDefaultInstance().getHoverName().getString() + " is on your junk list already.";
        list.add(item);
        player.setAttached(JUNK, List.copyOf(list));
        return item.getDefaultInstance().getHoverName().getString()
                + " is thrown away when it turns up in your inventory now.";
    }

    /**
     * Mirror of addHeld: the toggle runs only when the held item is listed, so it can only remove.
     */
    public static boolean removeHeld(ServerPlayer player) {
        var held = player.getMainHandItem();
        if (held.isEmpty() || !player.getAttachedOrElse(JUNK, List.<Item>of()).contains(held.getItem())) {
            return false;
        }
        toggle(player, held);
        return true;
    }

    /**
     * The size is read before the attachment is removed, and after removal getAttached yields
     * null, which sweep treats as an empty list.
     */
    public static int clearJunk(ServerPlayer player) {
        int n = player.getAttachedOrElse(JUNK, List.<Item>of()).size();
        player.removeAttached(JUNK);
        return n;
    }

    /**
     * The attachment is null for players who never set a list or who cleared it.
     */
    public static void sweep(ServerPlayer player) {
        var list = player.getAttached(JUNK);
        if (list == null || list.isEmpty() || player.isSpectator()) return;
        // Nothing is swept while the player holds a stack on the cursor.
        if (!player.containerMenu.getCarried().isEmpty()) return;
        // The selected slot and enchanted, lored or renamed stacks are kept
        // even when their item is on the list.
        var inv = player.getInventory();
        // Only indices below INVENTORY_SIZE are checked, so slots at or above it are never swept.
        for (int i = 0; i < Inventory.INVENTORY_SIZE; i++) {
            if (i == inv.getSelectedSlot()) continue;
            // An empty slot holds air, which is excluded by the isEmpty check even if it were
            // listed.
            if (list.contains(inv.getItem(i).getItem())
                    && !inv.getItem(i).isEmpty()
                    && !inv.getItem(i).isEnchanted()
                    && inv.getItem(i).getOrDefault(DataComponents.LORE, ItemLore.EMPTY).lines().isEmpty()
                    && !inv.getItem(i).has(DataComponents.CUSTOM_NAME)) {
                inv.setItem(i, ItemStack.EMPTY);
            }
        }
    }

    /**
     * Returns the number of drop entities discarded outright, not an item count; drops partly
     * taken by the filter path are not counted.
     */
    public static int swallow(Level level, BlockPos pos) {
        // A powered can swallows nothing.
        if (level.hasNeighborSignal(pos)) return 0;
        // The box spans the can's full block width from half its height up to half a block above
        // the block, so items resting on top are caught.
        var mouth = new AABB(pos.getX(), pos.getY() + 0.5, pos.getZ(),
                pos.getX() + 1, pos.getY() + 1.5, pos.getZ() + 1);
        // Only entities still alive are collected, which leaves out drops already discarded.
        var drops = level.getEntitiesOfClass(ItemEntity.class, mouth, Entity::isAlive);
        // The filter is read once for all drops.
        var only = Filter.of(level, pos);
        int eaten = 0;
        for (var drop : drops) {
            // An empty filter accepts every item.
            if (only.isEmpty() || only.contains(drop.getItem().getItem())) {
                drop.discard();
                eaten++;
            } else {
                // Items the filter rejects are passed on below; whatever is
                // taken there leaves the drop.
                var rest = Filter.down(level, pos, drop.getItem().copy());
                if (rest.isEmpty()) {
                    drop.discard();
                } else if (rest.getCount() < drop.getItem().getCount()) {
                    drop.setItem(rest);
                }
            }
        }
        return eaten;
    }

    /**
     * Works out what the box's contents recycle into: bone meal from
     * compostable items, and nuggets from items that blast into nuggets.
     */
    public static List<ItemStack> salvage(ServerLevel server, Container box) {
        var out = new ArrayList<ItemStack>();
            float layers = 0F;
            for (int i = 0; i < box.getContainerSize(); i++) {
                var stack = box.getItem(i);
                if (stack.isEmpty()) continue;
                // Any stack carrying the compostable component adds a fixed 0.3 layers per item
                // and skips the blasting check.
                float compost = stack.has(DataComponents.COMPOSTABLE) ? 0.3F : 0F;
                if (compost > 0) {
                    layers += compost * stack.getCount();
                    continue;
                }
                // The recipe is looked up for a single item, and its result is then scaled by the
                // whole stack count.
                var one = stack.copyWithCount(1);
                var input = new SingleRecipeInput(one);
                var res = server.recipeAccess().getRecipeFor(RecipeType.BLASTING, input, server)
                        .map(ref -> ref.value().assemble(input))
                        .orElse(ItemStack.EMPTY);
                // Only results whose registry path ends in "_nugget" are kept; other blasting
                // results give nothing.
                if (res.isEmpty() || !BuiltInRegistries.ITEM.getKey(res.getItem()).getPath().endsWith("_nugget")) continue;
                // Splits the total into stacks of at most the result's max size, so 130 nuggets
                // with a max of 64 become 64, 64 and 2.
                for (int left = res.getCount() * stack.getCount(); left > 0; ) {
                    int take = Math.min(left, res.getMaxStackSize());
                    out.add(res.copyWithCount(take));
                    left -= take;
                }
            }
        // The cast truncates, so 24 compostable items give 7.2 layers and 1 bone meal, while 23
        // give 6.9 and none.
        int meal = (int) (layers / 7.0F);
        if (meal > 0) out.add(new ItemStack(Items.BONE_MEAL, meal));
        return out;
    }

    /**
     * Gives an empty list when recycling is off, on the client, or when the box is empty; it never
     * clears the box, which callers do after it returns.
     */
    public static List<ItemStack> recycle(Level level, BlockPos pos, Container box) {
        if (!recycling || !(level instanceof ServerLevel server) || box.isEmpty()) return List.of();
        var out = salvage(server, box);
            // Filter.experience is given the box before any output is placed.
            Filter.experience(server, pos, box);
            // Output goes into a container below if there is one; what does
            // not fit is popped out of the can's north face.
            var under = level.getBlockEntity(pos.below());
            // Any block entity below that is a Container takes the output.
            var sink = under instanceof Container c ? c : null;
            for (var stack : out) {
                var left = sink == null ? stack.copy()
                        : HopperBlockEntity.addItem(null, sink, stack.copy(), Direction.UP);
                if (!left.isEmpty()) Block.popResourceFromFace(level, pos, Direction.NORTH, left);
            }
            // The sound plays only when salvage produced something.
            if (!out.isEmpty()) {
                level.playSound(null, pos, SoundEvents.GRINDSTONE_USE, SoundSource.BLOCKS, 0.6F, 1.2F);
            }
            return out;
    }

    /** Filled fluid buckets, milk and powder snow can be poured into the can. */
    public static boolean pourable(ItemStack stack) {
        var item = stack.getItem();
        return item instanceof BucketItem && !(item instanceof MobBucketItem)
                && stack.is(Items.BUCKET) == false
                || stack.is(Items.MILK_BUCKET) || stack.is(Items.POWDER_SNOW_BUCKET);
    }

    /** Client request to trash the cursor stack, or to toggle it on the junk list. */
    public record Trash(boolean junk) implements CustomPacketPayload {
        public static final Type<Trash> TYPE = new Type<>(id("trash"));
        /**
         * The wire format is a single boolean, written and read back in the same order.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, Trash> CODEC = StreamCodec.of(
                (buf, t) -> buf.writeBoolean(t.junk), buf -> new Trash(buf.readBoolean()));

        @Override
        public Type<Trash> type() {
            return TYPE;
        }
    }

    public static final class Can extends Block implements EntityBlock {
        /**
         * In pixels the shape is 10 wide and deep, centred, and 15 tall from the block's floor.
         */
        private static final VoxelShape SHAPE = Block.box(3, 0, 3, 13, 15, 13);

        Can(BlockBehaviour.Properties properties) {
            super(properties);
        }

        @Override
        protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return SHAPE;
        }

        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            return new CanEntity(pos, state);
        }

        @Override
        public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
            // No ticker on the client, so swallow runs only on the server.
            if (level.isClientSide()) return null;
            return (l, pos, s, be) -> {
                // Every 10 ticks, staggered by position.
                if (Math.floorMod(l.getGameTime() + pos.asLong(), 10) == 0) {
                    swallow(l, pos);
                }
            };
        }

        @Override
        protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
            // The menu opens only on the server, while SUCCESS is returned on both sides so the
            // click counts as handled.
            if (!level.isClientSide() && level.getBlockEntity(pos) instanceof CanEntity can) {
                if (player.isShiftKeyDown()) {
                    // Sneaking shows the junk list instead of opening the can.
                    player.sendSystemMessage(junkList(player));
                    return InteractionResult.SUCCESS;
                }
                player.openMenu(can);
            }
            return InteractionResult.SUCCESS;
        }

        @Override
        protected InteractionResult useItemOn(
                ItemStack stack, BlockState state, Level level, BlockPos pos,
                Player player, InteractionHand hand, BlockHitResult hit) {
            // Pouring a bucket into the can leaves an empty bucket.
            if (!pourable(stack)) return InteractionResult.TRY_WITH_EMPTY_HAND;
            if (!level.isClientSide()) {
                if (!player.hasInfiniteMaterials()) {
                    // createFilledResult swaps the used bucket for an empty one; players with
                    // infinite materials keep what they held.
                    player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, new ItemStack(Items.BUCKET)));
                }
                level.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1F, 1F);
            }
            return InteractionResult.SUCCESS;
        }
    }

    /**
     * The can's inventory. When the last viewer closes it, or items arrive
     * while it is closed, the contents are sorted, recycled and cleared.
     */
    public static final class CanEntity extends DispenserBlockEntity {
        /**
         * Number of current viewers, raised by startOpen and lowered by stopOpen; setChanged acts
         * at once only while it is 0.
         */
        private int open;

        public CanEntity(BlockPos pos, BlockState state) {
            super(CAN_ENTITY, pos, state);
        }

        @Override
        public boolean canPlaceItem(int slot, ItemStack stack) {
            // Inserted items must pass the filter or fit somewhere below it.
            if (level == null || level.isClientSide()) return true;
            var only = Filter.of(level, worldPosition);
            return only.isEmpty() || only.contains(stack.getItem())
                    || Filter.fits(level, worldPosition, stack);
        }

        @Override
        protected Component getDefaultName() {
            return Component.translatable("block.ashbin.trash_can");
        }

        @Override
        public void startOpen(ContainerUser user) {
            open++;
        }

        @Override
        public void stopOpen(ContainerUser user) {
            // The count is clamped back to 0, so extra stop calls cannot push it negative and keep
            // setChanged from acting.
            if (--open <= 0) {
                open = 0;
                if (level != null) {
                    // Sorting runs before recycle, so recycle sees whatever the sort leaves in the
                    // container.
                    Filter.sort(level, worldPosition, this);
                    recycle(level, worldPosition, this);
                }
                // The container is cleared even without a level, in which case its contents are
                // dropped without recycling.
                clearContent();
            }
        }

        @Override
        public void setChanged() {
            super.setChanged();
            // Items inserted while nobody has the can open are handled at once.
            if (open == 0 && !isEmpty()) {
                if (level != null) {
                    Filter.sort(level, worldPosition, this);
                    recycle(level, worldPosition, this);
                }
                clearContent();
            }
        }
    }
}
