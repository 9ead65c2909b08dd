// Stand-in for the Bukkit server API: a stack of one material, with its meta.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    // AIR has no meta.
    private Meta meta;

    public ItemStack(Material type) {
        this.type = type;
        meta = type == Material.AIR ? null : new Meta();
    }

    public Material getType() {
        return type;
    }

    /** A copy: edits count only once setItemMeta stores them back. Null for AIR. */
    public ItemMeta getItemMeta() {
        return meta == null ? null : new Meta(meta);
    }

    /**
     * This stub always returns true and throws on null, unlike Bukkit, where null clears the meta
     * and meta that does not fit the material gives false.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = new Meta((Meta) itemMeta);
        return true;
    }

    /** What a player sees of the item, with the hidden attribute lines too. */
    @Override
    public String toString() {
        // Unlike Bukkit's ItemStack text, this prints only the material and meta, with no amount.
        return meta == null ? type.toString() : type + " " + meta;
    }

    private static class Meta implements ItemMeta {

        private List<String> lore;
        private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
        private final Map<Attribute, List<AttributeModifier>> modifiers = new EnumMap<>(Attribute.class);

        Meta() {
        }

        Meta(Meta from) {
            lore = from.lore;
            flags.addAll(from.flags);
            from.modifiers.forEach((attribute, list) -> modifiers.put(attribute, new ArrayList<>(list)));
        }

        @Override
        public void setLore(List<String> lore) {
            this.lore = new ArrayList<>(lore);
        }

        @Override
        public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
            return modifiers.computeIfAbsent(attribute, a -> new ArrayList<>()).add(modifier);
        }

        @Override
        public boolean removeAttributeModifier(Attribute attribute) {
            return modifiers.remove(attribute) != null;
        }

        @Override
        public void addItemFlags(ItemFlag... itemFlags) {
            flags.addAll(Arrays.asList(itemFlags));
        }

        @Override
        public String toString() {
            List<String> lines = new ArrayList<>();
            modifiers.forEach((attribute, list) -> list.forEach(modifier -> lines.add(attribute + " " + modifier)));
            return "lore=" + lore + " flags=" + flags + " modifiers=" + lines;
        }
    }
}
