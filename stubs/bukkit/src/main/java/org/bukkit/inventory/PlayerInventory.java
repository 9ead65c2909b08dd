// Stand-in for the Bukkit server API: a player's inventory; an empty hand holds an AIR stack.
package org.bukkit.inventory;

public interface PlayerInventory {

    ItemStack getItemInMainHand();

    void setItemInMainHand(ItemStack item);
}
