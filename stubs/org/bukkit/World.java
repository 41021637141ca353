// Stand-in for Bukkit.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class World {
    private final List<Entity> entities = new ArrayList<Entity>();

    public List<Entity> getEntities() {
        return entities;
    }

    /**
     * This reaches every player in the world, unlike Bukkit's, which stops at a set radius.
     */
    public void playEffect(Location location, Effect effect, int data) {
        for (Entity entity : entities) {
            if (entity instanceof Player) {
                ((Player) entity).playEffect(location, effect, data);
            }
        }
    }
}
