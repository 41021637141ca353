// Stand-in for Bukkit.
package org.bukkit;

public enum Sound {
    ITEM_BREAK, ORB_PICKUP
}
