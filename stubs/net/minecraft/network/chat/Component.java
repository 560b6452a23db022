// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

public class Component {
	public static final Map<String, String> TRANSLATIONS = new HashMap<>();
	private final String text;
	private final Object[] args;
	private ChatFormatting style;

	private Component(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static Component literal(String text) { return new Component(text, null); }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }

	/**
	 * Replaces any earlier formatting; Minecraft merges each formatting into the existing style.
	 */
	public Component withStyle(ChatFormatting style) {
		this.style = style;
		return this;
	}

	public ChatFormatting getStyle() { return style; }

	public String getString() {
		if (args == null) return text;
		return String.format(TRANSLATIONS.getOrDefault(text, text),
				Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
	}
}
