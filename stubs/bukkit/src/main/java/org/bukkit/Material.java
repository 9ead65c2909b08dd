// Stand-in for the Bukkit server API: the materials that FastPvP checks, and AIR for an empty hand.
package org.bukkit;

public enum Material {
    AIR,
    WOODEN_SWORD, STONE_SWORD, IRON_SWORD, GOLDEN_SWORD, DIAMOND_SWORD,
    WOODEN_AXE, STONE_AXE, IRON_AXE, GOLDEN_AXE, DIAMOND_AXE
}
