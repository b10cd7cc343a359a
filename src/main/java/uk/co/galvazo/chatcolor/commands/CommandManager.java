/*
 * Handles the chatcolour command and its tab completion, for players only. With no arguments, a
 * player holding chatcolour.gui gets the colour menu. A single argument other than set or reload
 * goes straight to ChatColorSetter as a colour name. Anything else is looked up among the
 * registered subcommands by name or alias and run, and unknown input or a failing subcommand sends
 * the unknown_command language message. setup() must run before the command is used, since it
 * binds the executor and registers the subcommands.
 */
package uk.co.galvazo.chatcolor.commands;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.entity.Player;

import uk.co.galvazo.chatcolor.Main;
import uk.co.galvazo.chatcolor.mechanics.ChatColorSetter;
import uk.co.galvazo.chatcolor.utils.Language;
import uk.co.galvazo.chatcolor.utils.Utils;

public class CommandManager implements TabExecutor {

    private ArrayList<SubCommand> commands = new ArrayList<>();
    /**
     * Read at construction, so Main's instance must already be set.
     */
    private Main plugin = Main.getInstance();
    Gui gui = new Gui();
    public String main = "chatcolour";
    public String set = "set";
    public String reload = "reload";

    public void setup() {
        plugin.getCommand(main).setExecutor(this);
        commands.add(new SetCommand());
        commands.add(new ReloadCommand());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            // Every branch returns true, which keeps Bukkit from printing the command's usage
            // text.
            return true;
        }

        Player player = (Player) sender;

        if (cmd.getName().equalsIgnoreCase(main)) {
            // Without the permission a bare command falls through: target is null and the
            // unknown_command message is sent.
            if (player.hasPermission("chatcolour.gui") && args.length == 0) {
                player.openInventory(gui.GUI(player));
                return true;
            }
            // set and reload are excluded so they reach the subcommand lookup; /chatcolour red
            // calls setColor(player, "red"), and any other single word goes the same way.
            if (args.length == 1 && !args[0].equalsIgnoreCase(set) && !args[0].equalsIgnoreCase(reload)) {
                //sets color
                ChatColorSetter chatColorSetter = new ChatColorSetter();
                chatColorSetter.setColor(player, args[0]);
                return true;
            }
            // With two or more arguments the first one picks the subcommand: /chatcolour set red
            // runs SetCommand with the full args array, while /chatcolour red blue finds nothing
            // and reports an unknown command.
            SubCommand target = args.length == 0 ? null : get(args[0]);
            if (target == null) {
                player.sendMessage(Utils.chat(Language.getLang().getString("unknown_command")));
                return true;
            }
            // Any exception from a subcommand is shown to the player as an unknown command, and
            // its stack trace is printed.
            try {
                target.onCommand(player, args);
                return true;
            } catch (Exception e) {
                player.sendMessage(Utils.chat(Language.getLang().getString("unknown_command")));
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }

    /**
     * Linear search in registration order; the first subcommand whose name or any alias matches,
     * ignoring case, wins, and null means no match.
     */
    private SubCommand get(String name) {
        Iterator<SubCommand> subcommands = commands.iterator();
        while (subcommands.hasNext()) {
            SubCommand sc = subcommands.next();
            if (sc.name().equalsIgnoreCase(name)) {
                return sc;
            }
            for (String alias : sc.aliases()) {
                if (name.equalsIgnoreCase(alias)) {
                    return sc;
                }
            }
        }
        return null;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
        // For the first argument only set is suggested, even though reload and bare colour names
        // are accepted.
        if (args.length == 1) {
            ArrayList<String> args0 = new ArrayList<>();
            args0.add(set);
            return args0;
        } else if ((args.length == 2 || args.length == 1) && !args[0].equalsIgnoreCase(reload)) {
            ArrayList<String> args1 = new ArrayList<>();
            args1.add("Black");
            args1.add("DarkBlue");
            args1.add("DarkGreen");
            args1.add("DarkAqua");
            args1.add("DarkRed");
            args1.add("DarkPurple");
            args1.add("Gold");
            args1.add("Grey");
            args1.add("DarkGrey");
            args1.add("Blue");
            args1.add("Green");
            args1.add("Aqua");
            args1.add("Red");
            args1.add("LightPurple");
            args1.add("Yellow");
            args1.add("White");
            return args1;
        }
        // null lets Bukkit fall back to its default completion.
        return null;
    }
}
