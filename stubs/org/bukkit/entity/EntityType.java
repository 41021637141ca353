// Stand-in for Bukkit.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, SKELETON, VILLAGER, ZOMBIE, CREEPER, PIG_ZOMBIE, ARROW, SNOWBALL
}
