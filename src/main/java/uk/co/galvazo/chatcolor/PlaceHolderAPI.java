/*
 * Exposes a player's chosen chat colour to PlaceholderAPI under the identifier chatcolour. The
 * only placeholder handled is colour, which reads the playerColor map on Main and turns the stored
 * colour name into an ampersand colour code.
 */
package uk.co.galvazo.chatcolor;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public class PlaceHolderAPI extends PlaceholderExpansion {
    /**
     * Filled from the shared instance first, then replaced by the constructor argument; both are
     * the same Main when registered from onEnable.
     */
    Main plugin = Main.getInstance();

    public String getAuthor(){
        // The author list is rendered with List.toString, so it comes out in square brackets.
        return plugin.getDescription().getAuthors().toString();
    }

    public String getIdentifier(){
        return "chatcolour";
    }

    public String getVersion(){
        return plugin.getDescription().getVersion();
    }

    public PlaceHolderAPI(Main plugin){
        this.plugin = plugin;
    }

    /**
     * Returns an empty string for a missing player and null for any identifier other than colour.
     */
    public String onPlaceholderRequest(Player player, String identifier){

        if(player == null){
            return "";
        }

        if(identifier.equals("colour")){

            // A player with no colour gets an empty string, which matches no case and is returned
            // as is. Matching is case-sensitive: "darkaqua" becomes "&3", while a name that is not
            // listed, or in another case such as "DarkAqua", is returned unchanged.
            String code = plugin.playerColor.getOrDefault(player.getUniqueId(), "");
            switch (code) {
                case "black": {
                    code = "&0";
                    break;
                }
                case "darkblue": {
                    code = "&1";
                    break;
                }
                case "darkgreen": {
                    code = "&2";
                    break;
                }
                case "darkaqua": {
                    code = "&3";
                    break;
                }
                case "darkred": {
                    code = "&4";
                    break;
                }
                case "darkpurple": {
                    code = "&5";
                    break;
                }
                case "gold": {
                    code = "&6";
                    break;
                }
                case "grey": {
                    code = "&7";
                    break;
                }
                case "darkgrey": {
                    code = "&8";
                    break;
                }
                case "blue": {
                    code = "&9";
                    break;
                }
                case "green": {
                    code = "&a";
                    break;
                }
                case "aqua": {
                    code = "&b";
                    break;
                }
                case "red": {
                    code = "&c";
                    break;
                }
                case "lightpurple": {
                    code = "&d";
                    break;
                }
                case "yellow": {
                    code = "&e";
                    break;
                }
                case "white": {
                    code = "&f";
                    break;
                }
            }
            return code;
        }
        return null;
    }

}
