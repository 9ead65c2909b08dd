// Stand-in for the Bukkit server API: an item's lore, flags and attribute modifiers.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.ItemFlag;

public interface ItemMeta {

    /** Replaces the lore the item had. */
    void setLore(List<String> lore);

    boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier);

    /** Drops all of that attribute's modifiers. */
    boolean removeAttributeModifier(Attribute attribute);

    void addItemFlags(ItemFlag... itemFlags);
}
