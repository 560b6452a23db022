// Stand-in for Fabric API's screen helpers.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.List;

import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.Screen;

public final class Screens {
	public static List<ImageButton> getWidgets(Screen screen) { return screen.widgets; }
}
