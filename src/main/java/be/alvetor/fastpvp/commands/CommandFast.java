/*
 * Handles the fast command for a player by rewriting the weapon held in the main hand. The held
 * material is matched against ten sword and axe types in order. On a match, the stack's meta is
 * edited: speed and damage modifiers are replaced, lore is set and attribute lines are hidden. The
 * meta is then written back to the stack, and the stack back into the hand. Branches differ only
 * in the damage amount, while speed is always plus 30. Any other item, or a sender that is not a
 * player, returns false, which makes Bukkit show the command's usage text.
 */
package be.alvetor.fastpvp.commands;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandFast implements CommandExecutor {
    /**
     * Called on each use of the command; returning true tells Bukkit it was handled, so no usage
     * text follows.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        System.out.println("run fast");

        // Only a player has a main hand to edit; any other sender, such as the console, drops to
        // the final return false with no message.
        if (sender instanceof Player) {
            Player p = (Player) sender;


            // The stack and its meta are read once here and shared by whichever branch matches, so
            // one run changes at most one item.
            ItemStack hand = p.getInventory().getItemInMainHand();
            // getItemMeta yields a copy, so none of the edits below reach the item until
            // setItemMeta is called.
            ItemMeta hMeta = hand.getItemMeta();

            // The first matching material wins; each test reads the main hand again, which still
            // holds the same item as hand.
            if (p.getInventory().getItemInMainHand().getType().equals(Material.DIAMOND_SWORD)) {

                // setLore replaces the whole lore, so any earlier lore lines on the item are
                // dropped.
                hMeta.setLore(Arrays.asList("item quickened !"));
                // Clearing every speed modifier before adding one keeps repeat use from stacking:
                // running the command twice still leaves a single plus 30 modifier.
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_SPEED);
                // ADD_NUMBER adds to the player's base attack speed of 4, giving 34, so the swing
                // cooldown of 20/34 ticks is under one tick.
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier("generic.attackSpeed", 30.0, AttributeModifier.Operation.ADD_NUMBER));
                // Cleared for the same reason as speed, so damage is set rather than summed across
                // runs.
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE);
                // Diamond sword: 7 is added to the base damage of 1, so a full hit deals 8.
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier("generic.attackDamage", 7.0, AttributeModifier.Operation.ADD_NUMBER));
                // Hides the modifier lines from the tooltip, leaving the lore as the visible mark
                // of the change.
                hMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                // Writes the edited copy back onto the stack; skipping this would leave the item
                // unchanged.
                hand.setItemMeta(hMeta);
                // Puts the updated stack back into the main hand slot.
                p.getInventory().setItemInMainHand(hand);

                // § starts a colour code, so the text shows in yellow and then dark red.
                p.sendMessage("§eitem fasted with §4success");
                return true;

            } else if (p.getInventory().getItemInMainHand().getType().equals(Material.IRON_SWORD)) {

                hMeta.setLore(Arrays.asList("item quickened !"));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_SPEED);
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier("generic.attackSpeed", 30.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE);
                // Iron sword: plus 6, so 7 damage per full hit.
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier("generic.attackDamage", 6.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                hand.setItemMeta(hMeta);
                p.getInventory().setItemInMainHand(hand);

                p.sendMessage("§eitem fasted with §4success");
                return true;

            } else if (p.getInventory().getItemInMainHand().getType().equals(Material.GOLDEN_SWORD)) {

                hMeta.setLore(Arrays.asList("item quickened !"));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_SPEED);
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier("generic.attackSpeed", 30.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE);
                // Golden sword: plus 4, giving 5, the same as the wooden sword.
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier("generic.attackDamage", 4.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                hand.setItemMeta(hMeta);
                p.getInventory().setItemInMainHand(hand);

                p.sendMessage("§eitem fasted with §4success");
                return true;

            } else if (p.getInventory().getItemInMainHand().getType().equals(Material.STONE_SWORD)) {

                hMeta.setLore(Arrays.asList("item quickened !"));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_SPEED);
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier("generic.attackSpeed", 30.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE);
                // Stone sword: plus 5, so 6 damage.
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier("generic.attackDamage", 5.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                hand.setItemMeta(hMeta);
                p.getInventory().setItemInMainHand(hand);

                p.sendMessage("§eitem fasted with §4success");
                return true;

            } else if (p.getInventory().getItemInMainHand().getType().equals(Material.WOODEN_SWORD)) {

                hMeta.setLore(Arrays.asList("item quickened !"));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_SPEED);
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier("generic.attackSpeed", 30.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE);
                // Wooden sword: plus 4, so 5 damage.
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier("generic.attackDamage", 4.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                hand.setItemMeta(hMeta);
                p.getInventory().setItemInMainHand(hand);

                p.sendMessage("§eitem fasted with §4success");
                return true;

            } else if (p.getInventory().getItemInMainHand().getType().equals(Material.WOODEN_AXE)) {

                hMeta.setLore(Arrays.asList("item quickened !"));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_SPEED);
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier("generic.attackSpeed", 30.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE);
                // Wooden axe: plus 7, giving 8, the same as the diamond sword and golden axe.
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier("generic.attackDamage", 7.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                hand.setItemMeta(hMeta);
                p.getInventory().setItemInMainHand(hand);

                p.sendMessage("§eitem fasted with §4success");
                return true;

            } else if (p.getInventory().getItemInMainHand().getType().equals(Material.STONE_AXE)) {

                hMeta.setLore(Arrays.asList("item quickened !"));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_SPEED);
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier("generic.attackSpeed", 30.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE);
                // Stone axe: plus 9, so 10 damage, the highest value here, which it shares with
                // the iron and diamond axes.
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier("generic.attackDamage", 9.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                hand.setItemMeta(hMeta);
                p.getInventory().setItemInMainHand(hand);

                p.sendMessage("§eitem fasted with §4success");
                return true;

            } else if (p.getInventory().getItemInMainHand().getType().equals(Material.GOLDEN_AXE)) {

                hMeta.setLore(Arrays.asList("item quickened !"));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_SPEED);
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier("generic.attackSpeed", 30.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE);
                // Golden axe: plus 7, so 8 damage.
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier("generic.attackDamage", 7.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                hand.setItemMeta(hMeta);
                p.getInventory().setItemInMainHand(hand);

                p.sendMessage("§eitem fasted with §4success");
                return true;

            } else if (p.getInventory().getItemInMainHand().getType().equals(Material.IRON_AXE)) {

                hMeta.setLore(Arrays.asList("item quickened !"));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_SPEED);
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier("generic.attackSpeed", 30.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE);
                // Iron axe: plus 9, so 10 damage.
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier("generic.attackDamage", 9.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                hand.setItemMeta(hMeta);
                p.getInventory().setItemInMainHand(hand);

                p.sendMessage("§eitem fasted with §4success");
                return true;

            } else if (p.getInventory().getItemInMainHand().getType().equals(Material.DIAMOND_AXE)) {

                hMeta.setLore(Arrays.asList("item quickened !"));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_SPEED);
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier("generic.attackSpeed", 30.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.removeAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE);
                // Diamond axe: plus 9, so 10 damage, the same as the stone axe.
                hMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier("generic.attackDamage", 9.0, AttributeModifier.Operation.ADD_NUMBER));
                hMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                hand.setItemMeta(hMeta);
                p.getInventory().setItemInMainHand(hand);

                p.sendMessage("§eitem fasted with §4success");
                return true;

            } else {
                // Reached by any material not listed above, including an empty hand; hMeta is not
                // used on this path, and the item is left untouched.
                p.sendMessage("§4 you can't use this command on §1your item");
                // Returning false after the message also makes Bukkit print the command's usage
                // text.
                return false;
            }

        }
        // Reached only by senders that are not players, who get no message from the plugin itself.
        return false;
    }
}
