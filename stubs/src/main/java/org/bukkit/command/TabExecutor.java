// Stand-in for the Bukkit 1.12 API (see README): only the members JokerChatColour calls.
package org.bukkit.command;

import java.util.List;

public interface TabExecutor extends CommandExecutor {

    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
