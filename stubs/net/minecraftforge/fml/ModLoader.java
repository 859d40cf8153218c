// stand-in for Forge 43: loads the mod found beside META-INF/mods.toml, as the game does
package net.minecraftforge.fml;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
	private static String loaded;

	/** loads the mod once per JVM and gives its id */
	public static synchronized String load() {
		if (loaded != null)
			return loaded;
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		try {
			URL toml = cl.getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("no META-INF/mods.toml");
			String text;
			try (InputStream in = toml.openStream()) {
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			// Only the first modId is read, where Forge reads every mod entry.
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!m.find())
				throw new IllegalStateException("no modId in mods.toml");
			String modId = m.group(1);
			// every class beside mods.toml, in the order of their names
			Path root = Path.of(toml.toURI()).getParent().getParent();
			List<String> names = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
					String rel = root.relativize(p).toString();
					names.add(rel.substring(0, rel.length() - 6).replace(p.getFileSystem().getSeparator(), "."));
				});
			}
			names.sort(null);
			var modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (String name : names) {
				Class<?> c = Class.forName(name, false, cl);
				Mod mod = c.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					c.getDeclaredConstructor().newInstance();
			}
			for (String name : names) {
				Class<?> c = Class.forName(name, false, cl);
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub != null)
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			// Only these two events are posted, with server starting right after; Forge posts more
			// lifecycle events and posts server starting only once a server starts.
			modBus.post(new FMLCommonSetupEvent());
			MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
			loaded = modId;
			return modId;
		} catch (Exception e) {
			throw new IllegalStateException("loading the mod failed", e);
		}
	}
}
