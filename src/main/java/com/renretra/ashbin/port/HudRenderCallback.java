package com.renretra.ashbin.port;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;

/**
 * Callback invoked when the HUD is rendered.
 */
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>();

    /**
     * Implementations can read partial-tick timing from the tick counter.
     */
    void onHudRender(GuiGraphics drawContext, DeltaTracker tickCounter);
}
