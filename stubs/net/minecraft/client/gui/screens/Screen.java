// Stand-in for Minecraft's screen: its widgets and Fabric API's per-screen event.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;

public class Screen {
    public final List<AbstractWidget> widgets = new ArrayList<>();
    public Event<ScreenEvents.BeforeExtract> beforeExtract = new Event<>();
    protected int width;
    protected int height;

    /** Sets the screen up for the window's size, then runs the after-init listeners. */
    public void init(Minecraft client, int width, int height) {
        this.width = width;
        this.height = height;
        widgets.clear();
        beforeExtract = new Event<>();
        init();
        for (var listener : ScreenEvents.AFTER_INIT.listeners()) listener.afterInit(client, this, width, height);
    }

    protected void init() {}

    /** Presses the widget under the point, if any. */
    public void mouseClicked(double x, double y, boolean shift) {
        for (var widget : widgets) {
            if (widget.isMouseOver(x, y)) {
                widget.onPress(() -> shift);
                return;
            }
        }
    }
}
