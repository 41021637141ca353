// Stand-in for Bukkit.
package org.bukkit.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;

public class BlockIterator {
    private final List<Block> blocks = new ArrayList<Block>();
    private int next;

    public BlockIterator(World world, Vector start, Vector direction, double yOffset, int maxDistance) {
        double length = direction.length();
        // Samples the ray every 0.05 blocks, so it can miss a block the ray only clips at a
        // corner, which Bukkit's iterator visits.
        for (double distance = 0; distance <= maxDistance; distance += 0.05) {
            Block block = new Location(world, start.getX() + direction.getX() / length * distance,
                    start.getY() + yOffset + direction.getY() / length * distance,
                    start.getZ() + direction.getZ() / length * distance, 0, 0).getBlock();
            if (blocks.isEmpty() || !blocks.get(blocks.size() - 1).equals(block)) {
                blocks.add(block);
            }
        }
    }

    public boolean hasNext() {
        return next < blocks.size();
    }

    public Block next() {
        return blocks.get(next++);
    }
}
