// Stand-in for the Bukkit server API: the attributes that FastPvP changes.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_ATTACK_SPEED, GENERIC_ATTACK_DAMAGE
}
