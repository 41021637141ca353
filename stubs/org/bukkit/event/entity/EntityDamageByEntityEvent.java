// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
    private final Entity damager;
    private final Entity entity;
    private final DamageCause cause;
    /**
     * Read-only and not cancellable, unlike Bukkit's event, whose handlers can change or cancel
     * the damage.
     */
    private final double damage;

    public EntityDamageByEntityEvent(Entity damager, Entity entity, DamageCause cause, double damage) {
        this.damager = damager;
        this.entity = entity;
        this.cause = cause;
        this.damage = damage;
    }

    public Entity getDamager() {
        return damager;
    }

    public Entity getEntity() {
        return entity;
    }

    public DamageCause getCause() {
        return cause;
    }

    public double getDamage() {
        return damage;
    }
}
