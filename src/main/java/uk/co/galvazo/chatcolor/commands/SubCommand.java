/*
 * Contract for chatcolour subcommands: CommandManager matches name() or aliases() ignoring case,
 * then calls onCommand with all arguments.
 */
package uk.co.galvazo.chatcolor.commands;

import org.bukkit.entity.Player;

public abstract class SubCommand {

    public abstract void onCommand(Player player, String[] args);

    public abstract String name();

    public abstract String info();

    public abstract String[] aliases();
}
