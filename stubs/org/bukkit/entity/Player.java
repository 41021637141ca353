// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;

/** shown: what the client shows. */
public class Player extends LivingEntity {
    public final List<String> shown = new ArrayList<String>();
    public final Set<String> permissions = new HashSet<String>();
    public boolean op;
    public boolean blocking;
    public ItemStack itemInHand = new ItemStack(Material.AIR);
    private final String name;

    public Player(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        // Ignores op status and plugin.yml permission defaults, both of which Bukkit's check
        // applies.
        return permissions.contains(permission);
    }

    public boolean isOp() {
        return op;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void sendMessage(String message) {
        // Records the text with colour codes removed instead of sending it to a client.
        shown.add(message.replaceAll("\u00a7.", ""));
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        shown.add("(sound " + sound + ")");
    }

    public void playEffect(Location location, Effect effect, int data) {
        shown.add("(effect " + effect + " " + data + ")");
    }
}
