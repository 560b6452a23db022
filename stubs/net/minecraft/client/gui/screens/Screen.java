// Stand-in for Minecraft's screen, with Fabric API's per-screen event.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;

public class Screen {
	public final List<ImageButton> widgets = new ArrayList<>();
	public Event<ScreenEvents.BeforeExtract> beforeExtract = new Event<>();
	protected int width;
	protected int height;

	/**
	 * Only AFTER_INIT fires here; Fabric API also fires BEFORE_INIT before the screen's own init.
	 */
	public void init(Minecraft client, int width, int height) {
		this.width = width;
		this.height = height;
		widgets.clear();
		beforeExtract = new Event<>();
		init();
		for (var listener : ScreenEvents.AFTER_INIT.listeners()) listener.afterInit(client, this, width, height);
	}

	protected void init() {}

	public void mouseClicked(double x, double y, boolean shift) {
		widgets.stream().filter(w -> w.isMouseOver(x, y)).findFirst().ifPresent(w -> w.onPress(() -> shift));
	}
}
