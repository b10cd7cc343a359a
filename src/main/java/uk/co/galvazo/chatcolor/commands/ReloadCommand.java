/*
 * A subcommand whose name comes from the plugin's command manager; running it rereads the language
 * text and then the saved player colours. It ignores the player and arguments and has no aliases.
 */
package uk.co.galvazo.chatcolor.commands;

import org.bukkit.entity.Player;

import uk.co.galvazo.chatcolor.Main;
import uk.co.galvazo.chatcolor.utils.Language;

public class ReloadCommand extends SubCommand {

    private Main plugin = Main.getInstance();

    @Override
    public void onCommand(Player player, String[] args) {
        //Reads the language and player data files again from disk
        Language.reloadLang();
        ColorSaveFile.reloadFile();
    }

    @Override
    public String name() {
        return plugin.commandManager.reload;
    }

    @Override
    public String info() {
        return "Reloads the language and player data files.";
    }

    @Override
    public String[] aliases() {
        return new String[0];
    }
}
