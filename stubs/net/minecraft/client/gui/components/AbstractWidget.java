// Stand-in for Minecraft's widget: a pressable box on the screen.
package net.minecraft.client.gui.components;

import net.minecraft.client.input.InputWithModifiers;

public abstract class AbstractWidget {
    private int x;
    private int y;
    private final int width;
    private final int height;
    private Tooltip tooltip;

    protected AbstractWidget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public abstract void onPress(InputWithModifiers input);
}
