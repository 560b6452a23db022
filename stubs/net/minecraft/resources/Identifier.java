// Stand-in for Minecraft's namespaced id.
package net.minecraft.resources;

public record Identifier(String namespace, String getPath) {
	public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
	public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }

	public static Identifier tryParse(String id) {
		int colon = id.indexOf(':');
		// A leading colon gives an empty namespace, not Minecraft's minecraft.
		String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		String path = id.substring(colon + 1);
		return namespace.matches("[a-z0-9_.-]*") && path.matches("[a-z0-9_./-]*") ? new Identifier(namespace, path) : null;
	}
}
