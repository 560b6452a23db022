// Stand-in for Minecraft's input with its modifier keys.
package net.minecraft.client.input;

public interface InputWithModifiers {
	boolean hasShiftDown();
}
