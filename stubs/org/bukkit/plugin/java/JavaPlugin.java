// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private Server server;
    private File configFile;
    private FileConfiguration config;

    public final void initialize(Server server, String name) {
        this.server = server;
        configFile = new File("plugins/" + name, "config.yml");
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public void saveDefaultConfig() {
        try {
            if (!configFile.exists()) {
                configFile.getParentFile().mkdirs();
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            try (InputStream in = new FileInputStream(configFile)) {
                // Unlike Bukkit, this adds no defaults from the bundled config.yml, so keys
                // missing from the file read as empty.
                config = new FileConfiguration((Map<?, ?>) new Yaml().load(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
