// Stand-in for a Minecraft server: loads a plugin from plugin.yml as a server does.
package org.bukkit;

import java.util.Map;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A concrete class that tests construct directly, whereas Bukkit's Server is an interface.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void loadPlugin() throws Exception {
        Map<?, ?> description = (Map<?, ?>) new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        enablePlugin((String) description.get("name"), plugin);
    }

    public void enablePlugin(String name, JavaPlugin plugin) {
        plugin.initialize(this, name);
        pluginManager.enablePlugin(name, plugin);
    }
}
