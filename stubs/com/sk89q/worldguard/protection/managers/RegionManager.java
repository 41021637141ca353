// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection.managers;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class RegionManager {
    private final List<Location[]> regions = new ArrayList<Location[]>();

    /**
     * Real WorldGuard regions are ProtectedRegion objects; this stub keeps bare corner pairs.
     */
    public void addRegion(Location min, Location max) {
        regions.add(new Location[] { min, max });
    }

    public List<Location[]> getApplicableRegions(Location at) {
        List<Location[]> applicable = new ArrayList<Location[]>();
        for (Location[] box : regions) {
            if (box[0].getX() <= at.getX() && at.getX() <= box[1].getX() && box[0].getY() <= at.getY()
                    && at.getY() <= box[1].getY() && box[0].getZ() <= at.getZ() && at.getZ() <= box[1].getZ()) {
                applicable.add(box);
            }
        }
        return applicable;
    }
}
