/*
 * Adds a trash button to the player inventory screen on the client and sends a trash packet to the
 * server when it is pressed. The button is built each time an inventory screen finishes init,
 * added to that screen's widget list, and moved before every frame to a fixed offset from the
 * panel's top-left corner, which is read through a mixin accessor. A shift-press sends the packet
 * flag as true.
 */
package com.renretra.ashbin.client;

import com.renretra.ashbin.Ashbin;
import com.renretra.ashbin.mixin.ScreenLayout;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public final class AshbinClient implements ClientModInitializer {

    private static final WidgetSprites SPRITES = new WidgetSprites(
            Identifier.fromNamespaceAndPath(Ashbin.ID, "trash"),
            Identifier.fromNamespaceAndPath(Ashbin.ID, "trash_highlighted"));

    @Override
    public void onInitializeClient() {
        ScreenEvents.AFTER_INIT.register((mc, screen, width, height) -> {
            // Only the inventory screen gets the button, and only when the server accepts the trash packet.
            if (!(screen instanceof InventoryScreen inventory) || !ClientPlayNetworking.canSend(Ashbin.Trash.TYPE)) return;

            // The button starts at 0,0 until the per-frame hook places it; its constructor action
            // is empty because onPress is overridden instead.
            ImageButton slot = new ImageButton(0, 0, 18, 18, SPRITES,
                    b -> {}) {
                        /** Sends the trash request; without shift the cursor stack is also cleared locally. */
                        @Override
                        public void onPress(InputWithModifiers input) {
                            boolean junk = input.hasShiftDown();
                            ClientPlayNetworking.send(new Ashbin.Trash(junk));
                            if (!junk) inventory.getMenu().setCarried(ItemStack.EMPTY);
                        }
                    };
            slot.setTooltip(Tooltip.create(Component.translatable("ashbin.trash.tip")));

            Screens.getWidgets(screen).add(slot);
            // Position is set every frame rather than once at init, so the button follows any
            // later change to the panel's left and top.
            ScreenEvents.beforeExtract(screen).register((s, graphics, mouseX, mouseY, delta) -> {
                // The cast goes through Object because the compiler does not know InventoryScreen
                // implements the mixin interface.
                ScreenLayout at = (ScreenLayout) (Object) inventory;
                slot.setPosition(at.ashbin$left() + 151, at.ashbin$top() + 53);
            });
        });
    }
}
