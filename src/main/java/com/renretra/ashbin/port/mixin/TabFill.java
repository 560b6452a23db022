/*
 * Mixin into CreativeModeTab that hands each tab and its item list to ItemGroupEvents.fill once
 * the tab's own filling is done.
 */
package com.renretra.ashbin.port.mixin;

import com.renretra.ashbin.port.ItemGroupEvents;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Lets {@link ItemGroupEvents} add stacks to the end of each tab's item list. */
@Mixin(CreativeModeTab.class)
public abstract class TabFill {

    /**
     * TAIL runs after the method's own body, so anything fill adds lands after the tab's own
     * stacks.
     */
    @Inject(method = "fillItemList", at = @At("TAIL"))
    private void ashbin$fill(NonNullList<ItemStack> list, CallbackInfo ci) {
        // The caller's list is passed as the same reference, so any changes fill makes stay in it.
        ItemGroupEvents.fill((CreativeModeTab) (Object) this, list);
    }
}
