// Stand-in for Minecraft's client: its player, the open screen and the window.
package net.minecraft.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Screen screen;
    public int width = 427;
    public int height = 240;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        screen.init(this, width, height);
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        screen.init(this, width, height);
    }

    /** One frame of the open screen: its before-extract listeners run first. */
    public void extractFrame(int mouseX, int mouseY) {
        for (var listener : screen.beforeExtract.listeners()) listener.beforeExtract(screen, new GuiGraphics(), mouseX, mouseY, 0F);
    }
}
