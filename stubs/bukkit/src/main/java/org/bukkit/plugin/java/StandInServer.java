// Stand-in for a Bukkit server: loads one plug-in jar through its plugin.yml, enables it, runs console
// lines with one online player, and disables it on stop. No worlds, events or other commands.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.yaml.snakeyaml.Yaml;

/**
 * Console lines: {@code hold MATERIAL} puts a new stack in the player's main hand, {@code /name args}
 * runs a command as the player, {@code name args} as the console, and {@code stop} (or the end of
 * input) stops the server. After each player command the item in the player's main hand is printed.
 */
public class StandInServer {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        // The plug-in's own loader over its jar; its parent holds this stand-in API.
        URLClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()},
                StandInServer.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, properties) ->
                plugin.commands.put(name, new PluginCommand(properties.get("usage"))));
        plugin.onEnable();

        OnlinePlayer player = new OnlinePlayer();
        CommandSender console = System.out::println;
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = input.readLine()) != null && !line.equals("stop")) {
            String[] words = line.trim().split(" +");
            if (words[0].equals("hold")) {
                player.setItemInMainHand(new ItemStack(Material.valueOf(words[1])));
                continue;
            }
            boolean byPlayer = words[0].startsWith("/");
            String label = byPlayer ? words[0].substring(1) : words[0];
            CommandSender sender = byPlayer ? player : console;
            PluginCommand command = plugin.getCommand(label);
            if (command == null) {
                sender.sendMessage("Unknown command");
            } else {
                command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
            }
            if (byPlayer) {
                System.out.println("hand: " + player.getItemInMainHand());
            }
        }
        plugin.onDisable();
    }

    /** The one online player, with an empty main hand at first; its messages are printed marked as its own. */
    private static class OnlinePlayer implements Player, PlayerInventory {

        private ItemStack hand = new ItemStack(Material.AIR);

        @Override
        public void sendMessage(String message) {
            System.out.println("[player] " + message);
        }

        @Override
        public PlayerInventory getInventory() {
            return this;
        }

        @Override
        public ItemStack getItemInMainHand() {
            return hand;
        }

        @Override
        public void setItemInMainHand(ItemStack item) {
            hand = item;
        }
    }
}
