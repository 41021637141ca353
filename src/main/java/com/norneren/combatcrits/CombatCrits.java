/*
 * Plugin main class. When enabled, it writes the bundled config.yml if none exists yet and
 * registers one PluginListener that holds this plugin. isRegioned checks locations against
 * WorldGuard regions.
 */
package com.norneren.combatcrits;

import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

public class CombatCrits extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new PluginListener(this), this);
    }

    /** Whether the location lies inside a WorldGuard region; false when WorldGuard is not loaded. */
    public boolean isRegioned(Location location) {
        Object worldGuard = getServer().getPluginManager().getPlugin("WorldGuard");
        // WorldGuard is looked up on every call rather than cached, so one enabled after this
        // plugin is still found. A size above 0 means at least one region contains the location.
        return worldGuard != null && ((WorldGuardPlugin) worldGuard).getRegionManager(location.getWorld())
                .getApplicableRegions(location).size() > 0;
    }
}
