/*
 * JUnit tests that drive the plugin through the stubs. Each test gets a fresh world, config file
 * and Server, and builds its damage, interact and animation events by hand. Results are read from
 * health, potion effects, velocity, location and the messages, sounds and effects that each Player
 * stub records in shown. Nothing in the stub server applies an event's own damage, so every health
 * drop checked here was dealt by the plugin's handlers, starting from 20.
 */
package com.norneren.combatcrits;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerAnimationEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.Before;
import org.junit.Test;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

/** CombatCrits loaded by the stand-in server; Alex faces Steve, 3 blocks away. */
public class CombatCritsTest {
    /**
     * The file the stub JavaPlugin writes for a plugin named CombatCrits, relative to the working
     * directory. It outlives each test, which is why start deletes it.
     */
    private static final File CONFIG = new File("plugins/CombatCrits/config.yml");
    /**
     * JUnit builds a new instance for each test, so each test gets its own world. Every entity
     * created joins this world's entity list, where getNearbyEntities and getEntities find it.
     */
    private final World world = new World();
    private Server server;
    private Player alex;
    private Player steve;

    @Before
    public void start() throws Exception {
        // Removes a config that an earlier test may have rewritten, so saveDefaultConfig copies
        // the bundled one again.
        CONFIG.delete();
        server = new Server();
        server.loadPlugin();
        alex = new Player("Alex", at(0, 64, 0));
        // Steve stands 3 blocks along +z. Yaw 0 makes Alex face +z in the stub's getDirection,
        // that is, toward Steve.
        steve = new Player("Steve", at(0, 64, 3));
    }

    /**
     * Yaw and pitch are 0, so every entity built here faces +z.
     */
    private Location at(double x, double y, double z) {
        return new Location(world, x, y, z, 0, 0);
    }

    private void fire(Object event) throws Exception {
        server.getPluginManager().callEvent(event);
    }

    /**
     * Spawns the projectile at the victim's x and z, height above its feet, moving along +z at
     * speed. It then fires a projectile damage event with base damage 3 and returns the projectile
     * so a test can check that it was removed.
     */
    private Projectile shoot(LivingEntity shooter, LivingEntity victim, EntityType type, double height, double speed) throws Exception {
        Location feet = victim.getLocation();
        Projectile projectile = new Projectile(type, at(feet.getX(), feet.getY() + height, feet.getZ()), shooter);
        projectile.setVelocity(new Vector(0, 0, speed));
        fire(new EntityDamageByEntityEvent(projectile, victim, DamageCause.PROJECTILE, 3));
        return projectile;
    }

    /**
     * The stub has three effect types: CONFUSION, BLINDNESS and SLOW. So true needs all three
     * present and false needs none.
     */
    private void assertStunned(LivingEntity entity, boolean stunned) {
        for (PotionEffectType type : PotionEffectType.values()) {
            assertEquals(stunned, entity.hasPotionEffect(type));
        }
    }

    @Test
    public void startWritesTheBundledConfigAndReadsItsValues() throws Exception {
        // saveDefaultConfig in onEnable copied the bundled file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(CONFIG.toPath()));
        // Only two keys are written; any other key reads as 0, false or null from the stub config.
        Files.write(CONFIG.toPath(), "HeadshotDamage: 7\nTextAlert: false\n".getBytes());
        // A new Server has its own PluginManager, so only the freshly loaded plugin handles the
        // shot, and its saveDefaultConfig keeps the edited file.
        server = new Server();
        server.loadPlugin();
        shoot(alex, steve, EntityType.ARROW, 1.6, 3);
        // The unedited config gives 4 at this range (see the next test). Here 20 - 7 = 13, so
        // HeadshotDamage 7 took its place.
        assertEquals(13, steve.getHealth(), 0);
        assertFalse(steve.shown.contains("[Headshot by Alex]"));
    }

    @Test
    public void arrowHeadshotOnAPlayerAndAMob() throws Exception {
        // Height 1.6 sits just below the 1.62 eye height of the LivingEntity stub.
        Projectile arrow = shoot(alex, steve, EntityType.ARROW, 1.6, 3);
        // 20 - 16 = 4 damage from 3 blocks.
        assertEquals(16, steve.getHealth(), 0);
        assertTrue(steve.shown.contains("[Headshot by Alex]") && alex.shown.contains("[Headshot on Steve]"));
        assertFalse(world.getEntities().contains(arrow));
        LivingEntity skeleton = new LivingEntity(EntityType.SKELETON, at(0, 64, 50));
        shoot(alex, skeleton, EntityType.ARROW, 1.6, 3);
        // Alex is 50 blocks away along z yet deals the same 4. The mob gets no message, and the
        // shooter's message carries no name.
        assertEquals(16, skeleton.getHealth(), 0);
        assertTrue(alex.shown.contains("[Headshot]"));
    }

    @Test
    public void headshotDamageGrowsWithTheShootersDistanceAlongX() throws Exception {
        // Each row pairs the archer's x distance from the victim with the expected damage. Both
        // stand at z 50, so only x separates them.
        double[][] distanceAndDamage = { { 15, 4 }, { 25, 6 }, { 35, 8 }, { 45, 12 } };
        for (double[] band : distanceAndDamage) {
            // A fresh victim starts at 20 each round, so health is 20 minus that band's damage.
            // For example, 35 blocks gives 8 and leaves 12.
            Player victim = new Player("Victim", at(0, 64, 50));
            shoot(new Player("Archer", at(band[0], 64, 50)), victim, EntityType.ARROW, 1.6, 3);
            assertEquals(20 - band[1], victim.getHealth(), 0);
        }
    }

    @Test
    public void blockedHeadshotMayBreakThroughOnlyWithThePermission() throws Exception {
        // Without combatcrits.headshot on Alex, blocking does not stop the hit: Steve still ends
        // at 16, as when unblocked.
        steve.blocking = true;
        shoot(alex, steve, EntityType.ARROW, 1.6, 3);
        assertEquals(16, steve.getHealth(), 0);
        alex.permissions.add("combatcrits.headshot");
        Player bob = new Player("Bob", at(0, 64, 50));
        bob.blocking = true;
        shoot(alex, bob, EntityType.ARROW, 1.6, 3);
        // Either outcome passes: health 15 with an item-break sound, or otherwise a headshot
        // message to Bob.
        assertTrue(bob.getHealth() == 15 ? bob.shown.contains("(sound ITEM_BREAK)") : bob.shown.contains("[Headshot by Alex]"));
    }

    @Test
    public void cripplingShot() throws Exception {
        // Height 0.2 is at the feet rather than the head. It costs 20 - 17 = 3 and adds SLOW.
        shoot(alex, steve, EntityType.ARROW, 0.2, 3);
        assertEquals(17, steve.getHealth(), 0);
        assertTrue(steve.hasPotionEffect(PotionEffectType.SLOW));
        assertTrue(steve.shown.contains("[Crippling shot by Alex]") && alex.shown.contains("[Crippling shot on Steve]"));
    }

    @Test
    public void noArrowCritInARegionFromASlowArrowANonArrowOrANonPlayer() throws Exception {
        WorldGuardPlugin worldGuard = new WorldGuardPlugin();
        server.enablePlugin("WorldGuard", worldGuard);
        // The box spans x -5 to 5, y 0 to 255 and z 0 to 5, inclusive. It covers Alex at z 0,
        // Steve at z 3 and the arrow at Steve, but not Bob at z 50.
        worldGuard.getRegionManager(world).addRegion(at(-5, 0, 0), at(5, 255, 5));
        shoot(alex, steve, EntityType.ARROW, 1.6, 3);
        Player bob = new Player("Bob", at(0, 64, 50));
        // Each of these three shots differs from the one at the end in a single respect: speed 1,
        // a snowball, or a skeleton as shooter.
        shoot(alex, bob, EntityType.ARROW, 1.6, 1);
        shoot(alex, bob, EntityType.SNOWBALL, 1.6, 3);
        shoot(new LivingEntity(EntityType.SKELETON, at(0, 64, 60)), bob, EntityType.ARROW, 1.6, 3);
        // A total of 40 means neither player lost any health.
        assertEquals(40, steve.getHealth() + bob.getHealth(), 0);
        shoot(alex, bob, EntityType.ARROW, 1.6, 3);
        // The same arrow at speed 3 from Alex does hit Bob. So Bob could be hit all along, and the
        // earlier shots were refused for their speed, type or shooter.
        assertEquals(16, bob.getHealth(), 0);
    }

    @Test
    public void axeCrusherThenItsCooldown() throws Exception {
        // The crush needs the combatcrits.axecrusher permission and an axe in hand.
        alex.permissions.add("combatcrits.axecrusher");
        alex.itemInHand = new ItemStack(Material.IRON_AXE);
        fire(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR));
        // Steve, 3 blocks in front of Alex, loses 5.
        assertEquals(15, steve.getHealth(), 0);
        // Steve is pushed along +z, away from Alex, at 3.
        assertEquals(3, steve.getVelocity().getZ(), 1e-9);
        assertStunned(steve, true);
        assertTrue(steve.shown.contains("Alex AxeCrushed you!"));
        // get(0) checks that this is the first thing Alex is shown.
        assertTrue(alex.shown.get(0).startsWith("You smash the ground with your axe causing Steve"));
        // A second use straight afterwards changes nothing, because of the cooldown.
        fire(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_BLOCK));
        assertEquals(15, steve.getHealth(), 0);
    }

    @Test
    public void dashThenItsCooldown() throws Exception {
        // Op status alone is enough here; no permission is added.
        alex.op = true;
        alex.itemInHand = new ItemStack(Material.PISTON_EXTENSION);
        fire(new PlayerAnimationEvent(alex));
        assertEquals(15, steve.getHealth(), 0);
        assertStunned(steve, true);
        // The stub Location has no equals, so this passes only if Alex was teleported to Steve's
        // own Location object.
        assertEquals(steve.getLocation(), alex.getLocation());
        assertTrue(alex.shown.contains("Dashed to Steve, ten second cooldown!") && steve.shown.contains("Alex dashed to you!"));
        // A second swing deals nothing more, in line with the cooldown message.
        fire(new PlayerAnimationEvent(alex));
        assertEquals(15, steve.getHealth(), 0);
    }

    @Test
    public void noAxeCrusherOrDashWithoutPermissionOrOpNorWithNobodyInReach() throws Exception {
        alex.itemInHand = new ItemStack(Material.DIAMOND_AXE);
        // Neither the diamond axe nor the piston extension acts without a permission or op.
        fire(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR));
        alex.itemInHand = new ItemStack(Material.PISTON_EXTENSION);
        fire(new PlayerAnimationEvent(alex));
        assertEquals(20, steve.getHealth(), 0);
        assertStunned(steve, false);
        Player bob = new Player("Bob", at(0, 64, 50));
        bob.permissions.add("combatcrits.axecrusher");
        bob.itemInHand = new ItemStack(Material.WOOD_AXE);
        // Bob has the permission, but the nearest players are 47 and 50 blocks away. Nothing is
        // asserted, so the test only needs the handler to return without an exception.
        fire(new PlayerInteractEvent(bob, Action.RIGHT_CLICK_AIR));
    }

    @Test
    public void knockoutFromAboveOnAPlayerAndASkeleton() throws Exception {
        LivingEntity skeleton = new LivingEntity(EntityType.SKELETON, at(0, 64, 50));
        // Bob stands 1.5 blocks above the skeleton's feet.
        Player above = new Player("Bob", at(0, 65.5, 50));
        fire(new EntityDamageByEntityEvent(above, skeleton, DamageCause.ENTITY_ATTACK, 3));
        fire(new EntityDamageByEntityEvent(above, steve, DamageCause.ENTITY_ATTACK, 3));
        // Alex hits from Steve's own height.
        fire(new EntityDamageByEntityEvent(alex, steve, DamageCause.ENTITY_ATTACK, 3));
        // Steve loses 4 in total across the two hits. Bob is shown the crippling-shot text,
        // including the message naming Steve, even though he is 47 blocks away along z.
        assertEquals(16, skeleton.getHealth(), 0);
        assertEquals(16, steve.getHealth(), 0);
        assertTrue(above.shown.contains("[Crippling shot]") && above.shown.contains("[Crippling shot on Steve]"));
    }
}
