// Stand-in for Bukkit's JavaPlugin and the server's plug-in loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
    private final FileConfiguration config = new FileConfiguration();
    private File configFile;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(plugins.get(type));
    }

    // The server's part: loads and enables a plug-in jar.
    public static void load(File jar) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
        plugin.configFile = new File("plugins/" + description.get("name"), "config.yml");
        if (plugin.configFile.exists()) {
            plugin.config.putAll(new Yaml().load(Files.readString(plugin.configFile.toPath())));
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onEnable();
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            // Bukkit copies the jar's config.yml unchanged, whereas this stub merges it into the
            // config and re-dumps it as YAML.
            config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
            saveConfig();
        }
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try {
            Files.writeString(configFile.toPath(), new Yaml().dump(config));
        } catch (IOException e) {
            // Bukkit's saveConfig logs an IOException instead of throwing it.
            throw new RuntimeException(e);
        }
    }

}
