/*
 * Plugin entry point: on enable it logs to standard output and hands the fast command to
 * CommandFast; on disable it only logs.
 */
package be.alvetor.fastpvp;

import be.alvetor.fastpvp.commands.CommandFast;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {

        System.out.println("FastPvP is enable");
        getCommand("fast").setExecutor(new CommandFast());

    }

    @Override
    public void onDisable() {

        System.out.println("FastPvP is disable");

    }

}
