// Stand-in for Fabric Loader: a java agent that applies the mods' mixins, then starts the mods.
package net.fabricmc.loader;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.locale.Language;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public final class Loader {
    private static boolean launched;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (var mod : mods()) {
            for (var config : list(mod.get("mixins"))) Mixins.addConfiguration(config);
        }
        // Client and integrated server share this process, so client mixins apply too.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        var transformer = ((LoaderService) MixinService.getService()).transformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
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

    /** Calls every mod's main entrypoints, then its client ones, and loads its English text; once. */
    public static synchronized void launch() throws Exception {
        if (launched) return;
        launched = true;
        var mods = mods();
        for (var mod : mods) {
            for (var name : entrypoints(mod, "main")) ((ModInitializer) create(name)).onInitialize();
        }
        for (var mod : mods) {
            for (var name : entrypoints(mod, "client")) ((ClientModInitializer) create(name)).onInitializeClient();
        }
        for (var mod : mods) {
            var lang = ClassLoader.getSystemResource("assets/" + mod.get("id") + "/lang/en_us.json");
            if (lang != null) read(lang).forEach((k, v) -> Language.getInstance().translations.put(k, (String) v));
        }
    }

    private static List<Map<String, Object>> mods() throws IOException {
        var mods = new ArrayList<Map<String, Object>>();
        for (var url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) mods.add(read(url));
        return mods;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> read(URL url) throws IOException {
        try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Map.class);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> list(Object value) {
        return value == null ? List.of() : (List<String>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<String> entrypoints(Map<String, Object> mod, String kind) {
        var entrypoints = (Map<String, Object>) mod.get("entrypoints");
        return entrypoints == null ? List.of() : list(entrypoints.get(kind));
    }

    private static Object create(String name) throws ReflectiveOperationException {
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }
}
