package com.renretra.ashbin;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.world.Container;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class Filter {

    private Filter() {}

    /** The item types shown in the frames fixed onto this ash bin. */
    public static Set<Item> of(Level level, BlockPos can) {
        Set<Item> out = new HashSet<>();
        // Frames on any face are caught by the 0.6 growth; the predicate keeps only live,
        // non-empty frames whose backing block is this bin.
        for (ItemFrame f : level.getEntitiesOfClass(ItemFrame.class, new AABB(can).inflate(0.6),
                frame -> frame.isAlive() && !frame.getItem().isEmpty()
                        && frame.getPos().relative(frame.getDirection().getOpposite()).equals(can))) {
            out.add(f.getItem().getItem());
        }
        return out;
    }

    private static Container under(Level level, BlockPos can) {
        return HopperBlockEntity.getContainerAt(level, can.below());
    }

    /** Whether the container below has room for the whole stack. */
    public static boolean fits(Level level, BlockPos can, ItemStack stack) {
        Container c = under(level, can);
        int room = 0;
        // The loop stops once enough room is found; with no container below, room stays 0 and only
        // an empty stack counts as fitting.
        for (int i = 0; c != null && i < c.getContainerSize() && room < stack.getCount(); i++) {
            ItemStack s = c.getItem(i);
            if (!c.canPlaceItem(i, stack)) continue;
            // A slot holds no more than either the container's limit or the stack's own limit.
            int max = Math.min(c.getMaxStackSize(), stack.getMaxStackSize());
            if (s.isEmpty()) room += max;
            else if (ItemStack.isSameItemSameComponents(s, stack)) room += Math.max(0, max - s.getCount());
        }
        return room >= stack.getCount();
    }

    /** Push one stack into the container below; returns whatever did not fit. */
    public static ItemStack down(Level level, BlockPos can, ItemStack stack) {
        Container c = under(level, can);
        // With no container below, the whole stack comes back as leftover.
        return c == null ? stack : HopperBlockEntity.addItem(null, c, stack, Direction.UP);
    }

    /** Move every item that matches no frame downward; anything that cannot move is dropped above the bin. */
    public static void sort(Level level, BlockPos can, Container box) {
        Set<Item> only = of(level, can);
        // Without any filled frame, nothing is sorted; the client never moves items.
        if (only.isEmpty() || level.isClientSide()) return;
        for (int i = 0; i < box.getContainerSize(); i++) {
            if (box.getItem(i).isEmpty() || only.contains(box.getItem(i).getItem())) continue;
            // The slot is emptied before insertion, so whatever the container refuses must be
            // dropped or it is lost.
            ItemStack left = down(level, can, box.removeItemNoUpdate(i));
            if (!left.isEmpty()) Block.popResource(level, can.above(), left);
        }
    }

    /**
     * Awards experience based on the minimum cost of every non-curse enchantment in the box,
     * scaled by stack size. Returns the EXP awarded.
     */
    public static int experience(ServerLevel level, BlockPos can, Container box) {
        int worth = 0;
        for (int i = 0; i < box.getContainerSize(); i++) {
            ItemStack s = box.getItem(i);
            if (s.isEmpty()) continue;
            for (Object2IntMap.Entry<Holder<Enchantment>> e : EnchantmentHelper.getEnchantmentsForCrafting(s).entrySet()) {
                if (!e.getKey().is(EnchantmentTags.CURSE)) {
                    worth += e.getKey().value().getMinCost(e.getIntValue()) * s.getCount();
                }
            }
        }
        // The guard keeps nextInt's bound at 1 or more.
        if (worth <= 0) return 0;
        int half = (int) Math.ceil(worth / 2.0);
        // The award falls between half and worth: worth 5 gives half 3 and 3 to 5 XP; worth 4
        // gives 2 to 4; worth 1 always gives 1.
        int xp = half + level.getRandom().nextInt(worth - half + 1);
        ExperienceOrb.award(level, Vec3.atCenterOf(can).add(0, 0.8, 0), xp);
        return xp;
    }
}
