/*
 * Runs the plugin without a real server: loadPlugin reads plugin.yml and enables its main class,
 * which registers its listener. The shot reaches that listener as one EntityDamageByEntityEvent
 * sent through the PluginManager. Whatever the handlers do ends up in each player's shown list and
 * in Steve's health.
 */
package com.norneren.combatcrits.example;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.util.Vector;

/** The stand-in server loads CombatCrits, and Alex shoots Steve in the head from 25 blocks. */
public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.loadPlugin();
        World world = new World();
        // Yaw 90 gives the direction (-1, 0, 0) in the Location stub's getDirection, so Alex at x
        // 25 faces Steve at x 0.
        Player alex = new Player("Alex", new Location(world, 25, 64, 0, 90, 0));
        Player steve = new Player("Steve", new Location(world, 0, 64, 0, 0, 0));
        // Spawned 1.6 above Steve's feet, just under the 1.62 eye height that the LivingEntity
        // stub reports.
        Projectile arrow = new Projectile(EntityType.ARROW, new Location(world, 0.5, 65.6, 0, 0, 0), alex);
        arrow.setVelocity(new Vector(-3, 0, 0));
        server.getPluginManager().callEvent(new EntityDamageByEntityEvent(arrow, steve, DamageCause.PROJECTILE, 3));
        System.out.println("Alex sees " + alex.shown + "\nSteve sees " + steve.shown + "\nSteve's health: " + steve.getHealth());
    }
}
