// Stand-in for the Bukkit server API: the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    // The commands that the plug-in's plugin.yml declares, by name.
    final Map<String, PluginCommand> commands = new HashMap<>();

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** The command declared in plugin.yml, or null for one that isn't declared. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
