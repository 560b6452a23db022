import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
public class Example { public static void main(String[] a) throws Exception { net.fabricmc.loader.Loader.launch();
var s = new net.minecraft.server.MinecraftServer(); var p = s.join(); Minecraft.getInstance().player = p; var sc = new InventoryScreen(p); Minecraft.getInstance().setScreen(sc);
System.out.println(((com.renretra.ashbin.mixin.ScreenLayout)(Object)sc).ashbin$left());
} }
