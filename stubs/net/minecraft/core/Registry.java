// Stand-in for Minecraft's registry.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.*;

import net.minecraft.resources.Identifier;

public class Registry<T> {
	private final Map<Identifier, T> byId = new HashMap<>();
	private final Map<T, Identifier> byValue = new HashMap<>();

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		registry.byId.put(id, value);
		registry.byValue.put(value, id);
		return value;
	}

	/**
	 * Unknown ids give null; Minecraft's item and block registries give air.
	 */
	public T getValue(Identifier id) { return byId.get(id); }
	public boolean containsKey(Identifier id) { return byId.containsKey(id); }
	public Identifier getKey(T value) { return byValue.get(value); }
	public Codec<T> byNameCodec() { return new Codec<>() {}; }
}
