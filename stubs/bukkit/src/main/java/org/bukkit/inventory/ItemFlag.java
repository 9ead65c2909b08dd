// Stand-in for the Bukkit server API: hides parts of an item's tooltip.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ATTRIBUTES
}
