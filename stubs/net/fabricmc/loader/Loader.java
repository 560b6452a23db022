// Stand-in for Fabric Loader: a java agent and Mixin service that applies mixins, then starts the mods.
package net.fabricmc.loader;

import com.google.gson.Gson;

import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;

import net.fabricmc.api.*;
import net.minecraft.network.chat.Component;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class Loader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static boolean launched;

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		for (var mod : mods()) mod.mixins.forEach(Mixins::addConfiguration);
		// Client and integrated server share this process, so client mixins apply too.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		var transformer = ((Loader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader != ClassLoader.getSystemClassLoader()) return null;
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable t) {
					t.printStackTrace();
					return null;
				}
			}
		});
	}

	/**
	 * Runs once per process: all main entrypoints first, then the client ones, each class built
	 * through its no-argument constructor. Unlike Fabric Loader, it checks no dependency or
	 * version.
	 */
	public static synchronized void launch() throws Exception {
		if (launched) return;
		launched = true;
		var mods = mods();
		for (var mod : mods) {
			for (var name : mod.entrypoints.getOrDefault("main", List.of())) ((ModInitializer) create(name)).onInitialize();
		}
		for (var mod : mods) {
			for (var name : mod.entrypoints.getOrDefault("client", List.of())) ((ClientModInitializer) create(name)).onInitializeClient();
			// In the game, Minecraft's language manager loads these en_us strings, not Fabric
			// Loader.
			var lang = ClassLoader.getSystemResource("assets/" + mod.id + "/lang/en_us.json");
			if (lang != null) Component.TRANSLATIONS.putAll(read(lang, Map.class));
		}
	}

	private static List<Mod> mods() throws IOException {
		var mods = new ArrayList<Mod>();
		for (var url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) mods.add(read(url, Mod.class));
		return mods;
	}

	private static <T> T read(URL url, Class<T> type) throws IOException {
		try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return new Gson().fromJson(reader, type);
		}
	}

	private static Object create(String name) throws ReflectiveOperationException {
		return Class.forName(name).getDeclaredConstructor().newInstance();
	}

	/**
	 * Entrypoints and mixin configs are read only as plain strings, while fabric.mod.json also
	 * allows objects there, which these fields cannot take.
	 */
	private static class Mod {
		String id;
		Map<String, List<String>> entrypoints = Map.of();
		List<String> mixins = List.of();
	}

	public String getName() { return "Loader"; }
	public boolean isValid() { return true; }
	/** The mod's accessor mixin loads no classes through Mixin. */
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
	public ClassNode getClassNode(String name) throws IOException, ClassNotFoundException { return getClassNode(name, true, 0); }

	public ClassNode getClassNode(String name, boolean transform) throws IOException, ClassNotFoundException {
		return getClassNode(name, transform, 0);
	}

	/**
	 * The transform flag is ignored and raw bytes are read, unlike Fabric's Mixin service, which
	 * runs its transformers when the flag is set.
	 */
	public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException, ClassNotFoundException {
		try (var in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			var node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
	}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }

	public String getPropertyString(IPropertyKey key, String fallback) {
		return PROPERTIES.containsKey(key) ? String.valueOf(PROPERTIES.get(key)) : fallback;
	}

	private record Key(String name) implements IPropertyKey {}
}
