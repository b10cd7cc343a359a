// Stand-in for the Bukkit 1.12 API (see README): only the members JokerChatColour calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

    PluginManager getPluginManager();

    Collection<? extends Player> getOnlinePlayers();

    PluginCommand getPluginCommand(String name);
}
