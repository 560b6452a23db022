/*
 * Mixin into Item that hooks the return of getItemCategory and, when the item reports no tab, asks
 * ItemGroupEvents for one and returns that instead.
 */
package com.renretra.ashbin.port.mixin;

import com.renretra.ashbin.port.ItemGroupEvents;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Lets {@link ItemGroupEvents} tell items without a tab which tab to sit on. */
@Mixin(Item.class)
public abstract class ItemTab {

    /**
     * cancellable is required here, or the setReturnValue call below would be rejected.
     */
    @Inject(method = "getItemCategory", at = @At("RETURN"), cancellable = true)
    private void ashbin$tab(CallbackInfoReturnable<CreativeModeTab> cir) {
        // A tab the item already has always wins; only a null result is replaced.
        if (cir.getReturnValue() == null) {
            // The cast through Object is needed because the mixin class is not an Item at compile
            // time.
            CreativeModeTab tab = ItemGroupEvents.tabOf((Item) (Object) this);
            if (tab != null) cir.setReturnValue(tab);
        }
    }
}
