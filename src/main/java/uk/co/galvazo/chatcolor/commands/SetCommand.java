/*
 * Handles the set subcommand by handing the player and the lower-cased colour name to a new
 * ChatColorSetter; its name comes from the plugin's command manager, and it has no aliases.
 */
package uk.co.galvazo.chatcolor.commands;

import org.bukkit.entity.Player;

import uk.co.galvazo.chatcolor.Main;
import uk.co.galvazo.chatcolor.mechanics.ChatColorSetter;

public class SetCommand extends SubCommand {

    private Main plugin = Main.getInstance();

    @Override
    public void onCommand(Player player, String[] args) {
        //Tab completion offers capitalised names such as "DarkBlue"
        ChatColorSetter chatColorSetter = new ChatColorSetter();
        // args[0] is the subcommand word and args[1] the colour, so the colour must be the second
        // argument.
        chatColorSetter.setColor(player, args[1].toLowerCase());
    }

    @Override
    public String name() {
        return plugin.commandManager.set;
    }

    @Override
    public String info() {
        return "Sets your chat colour.";
    }

    @Override
    public String[] aliases() {
        return new String[0];
    }
}
