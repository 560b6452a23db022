// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity implements ContainerUser {
	/**
	 * One fixed menu that openMenu never replaces; Minecraft's containerMenu switches to each
	 * opened container's menu.
	 */
	public final AbstractContainerMenu containerMenu = new AbstractContainerMenu();
	public final List<Component> chat = new ArrayList<>();
	public final List<Component> overlay = new ArrayList<>();
	public boolean spectator;
	public boolean infiniteMaterials;
	private final Inventory inventory = new Inventory();
	private Container opened;

	public Player(Level level) { super(level); }
	public Inventory getInventory() { return inventory; }

	private int slot(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedSlot() : Inventory.SLOT_OFFHAND;
	}

	public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(slot(hand)); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.setItem(slot(hand), stack); }
	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
	public boolean isSpectator() { return spectator; }
	public boolean hasInfiniteMaterials() { return infiniteMaterials; }
	public void sendSystemMessage(Component message) { sendSystemMessage(message, false); }
	public void sendSystemMessage(Component message, boolean overlay) { (overlay ? this.overlay : chat).add(message); }

	public void openMenu(Container container) {
		closeContainer();
		opened = container;
		container.startOpen(this);
	}

	public void closeContainer() {
		if (opened != null) opened.stopOpen(this);
		opened = null;
	}
}
