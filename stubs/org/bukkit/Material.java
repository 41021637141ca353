// Stand-in for Bukkit.
package org.bukkit;

public enum Material {
    /**
     * Only six of Bukkit's materials.
     */
    AIR(0), PISTON_EXTENSION(34), IRON_AXE(258), WOOD_AXE(271), STONE_AXE(275), DIAMOND_AXE(279);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
