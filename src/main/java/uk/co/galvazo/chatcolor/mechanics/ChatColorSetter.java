/*
 * Handles a player's chat choice given as a name. Colour names are turned into "&" codes and
 * stored in the Main playerColor map, while "bold", "italics" and "underlined" toggle a key in the
 * matching map. Each outcome sends the player a message from the language file, and convertCodes
 * turns a stored code back into a name for the confirmation.
 */
package uk.co.galvazo.chatcolor.mechanics;

import java.util.UUID;

import org.bukkit.entity.Player;

import uk.co.galvazo.chatcolor.Main;
import uk.co.galvazo.chatcolor.utils.Language;
import uk.co.galvazo.chatcolor.utils.Utils;

public class ChatColorSetter {

    private Main plugin = Main.getInstance();
    /**
     * Matching is exact and case-sensitive, so "Red" reaches the default branch. Several spellings
     * share a case; for example, "gray" and "grey" both store "&7".
     */
    public void setColor(Player player, String color) {
        UUID uuid = player.getUniqueId();
        switch (color) {
            case "black":
                color = "&0";
                break;
            case "blue":
                color = "&9";
                break;
            case "darkblue":
                color = "&1";
                break;
            case "darkgreen":
                color = "&2";
                break;
            case "darkaqua":
                color = "&3";
                break;
            case "darkred":
                color = "&4";
                break;
            case "darkpurple":
                color = "&5";
                break;
            case "gold":
                color = "&6";
                break;
            case "gray":
            case "grey":
                color = "&7";
                break;
            case "darkgray":
            case "darkgrey":
                color = "&8";
                break;
            case "green":
                color = "&a";
                break;
            case "aqua":
                color = "&b";
                break;
            case "red":
                color = "&c";
                break;
            case "pink":
            case "lightpurple":
                color = "&d";
                break;
            case "yellow":
                color = "&e";
                break;
            case "white":
                color = "&f";
                break;
            // Format names toggle rather than set: a present key is removed and an absent key is
            // added with TRUE. The method then returns early, so nothing is written to
            // playerColor.
            case "bold":
                if(plugin.bold.containsKey(uuid)){
                    plugin.bold.remove(player.getUniqueId());
                    Utils.sendMessage(player, Language.getLang().getString("remove_bold"));
                }else if(!plugin.bold.containsKey(uuid)){
                    plugin.bold.put(uuid, Boolean.TRUE);
                    Utils.sendMessage(player, Language.getLang().getString("toggle_bold"));
                }
                return;
            case "italics":
                if(plugin.italics.containsKey(uuid)){
                    plugin.italics.remove(player.getUniqueId());
                    Utils.sendMessage(player, Language.getLang().getString("remove_italics"));
                }else if(!plugin.italics.containsKey(uuid)){
                    plugin.italics.put(uuid, Boolean.TRUE);
                    Utils.sendMessage(player, Language.getLang().getString("toggle_italics"));
                }
                return;
            case "underlined":
                if(plugin.underlined.containsKey(uuid)){
                    plugin.underlined.remove(player.getUniqueId());
                    Utils.sendMessage(player, Language.getLang().getString("remove_underlined"));
                }else if(!plugin.underlined.containsKey(uuid)){
                    plugin.underlined.put(uuid, Boolean.TRUE);
                    Utils.sendMessage(player, Language.getLang().getString("toggle_underlined"));
                }
                return;
            // Unknown names only send the invalid-colour message, and the stored colour is left
            // unchanged.
            default:
                Utils.sendMessage(player, Language.getLang().getString("invalid_colour"));
                return;
        }
        //Store the player's colour
        plugin.playerColor.put(uuid, color);
        // The confirmation names the colour via convertCodes, so "gray" typed by the player is
        // reported as "grey" and "darkgray" as "darkgrey".
        Utils.sendMessage(player, Language.getLang().getString("colour_set").replace("%colour%", convertCodes(color)));
    }

    /**
     * Reverse lookup of setColor's codes whose result is always lowercase. Input without a
     * matching case, such as "&k" or "purple", comes back lowercased and otherwise unchanged. For
     * example, "&A" is lowercased to "&a" and returns "green".
     */
    public String convertCodes(String color){
        //Converting to lowercase before matching
        switch (color.toLowerCase()){
            case "&0":
                return "black";
            case "&9":
                return "blue";
            case "&1":
                return "darkblue";
            case "&2":
                return "darkgreen";
            case "&3":
                return "darkaqua";
            case "&4":
                return "darkred";
            case "&5":
                return "darkpurple";
            case "&6":
                return "gold";
            // "gray" is accepted here as well as "&7" and becomes "grey", matching the "darkgrey"
            // spelling.
            case "&7":
            case "gray":
                return "grey";
            case "&8":
                return "darkgrey";
            case "&a":
                return "green";
            case "&b":
                return "aqua";
            case "&c":
                return "red";
            case "&d":
                return "lightpurple";
            case "&e":
                return "yellow";
            case "&f":
                return "white";
        }
        return color.toLowerCase();
    }
}
