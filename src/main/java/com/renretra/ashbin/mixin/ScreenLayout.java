/*
 * Mixin accessor that generates getters for the protected leftPos and topPos fields of container
 * screens; use it by casting a screen instance to this interface.
 */
package com.renretra.ashbin.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes a container screen's on-screen offset.
 */
@Mixin(AbstractContainerScreen.class)
public interface ScreenLayout {
    @Accessor("leftPos")
    int ashbin$left();

    @Accessor("topPos")
    int ashbin$top();
}
