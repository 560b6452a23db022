// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Player player;
	public ServerPlayer serverPlayer;
	public Screen screen;
	public int width = 427, height = 240;

	public static Minecraft getInstance() { return INSTANCE; }

	/** Plays the server's player; the server keeps the client player's cursor up to date. */
	public void join(ServerPlayer serverPlayer) {
		this.serverPlayer = serverPlayer;
		player = new Player(new Level());
		serverPlayer.containerMenu.synchronizer = player.containerMenu::setCarried;
	}

	/**
	 * A null screen throws here, unlike Minecraft, where setScreen(null) closes the current
	 * screen.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
		screen.init(this, width, height);
	}

	public void extractFrame(int mouseX, int mouseY) {
		for (var listener : screen.beforeExtract.listeners()) listener.beforeExtract(screen, null, mouseX, mouseY, 0F);
	}
}
