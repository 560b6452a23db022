// Stand-in for Minecraft's image button.
package net.minecraft.client.gui.components;

import net.minecraft.client.input.InputWithModifiers;

public class ImageButton extends AbstractWidget {
    public final WidgetSprites sprites;
    private final OnPress onPress;

    public ImageButton(int x, int y, int width, int height, WidgetSprites sprites, OnPress onPress) {
        super(x, y, width, height);
        this.sprites = sprites;
        this.onPress = onPress;
    }

    @Override
    public void onPress(InputWithModifiers input) {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(ImageButton button);
    }
}
