/*
 * Moves a player's colour between the playerColor map on Main and the YAML data file, keyed by the
 * UUID's string form.
 */
package uk.co.galvazo.chatcolor;

import java.util.UUID;

import org.bukkit.entity.Player;

import uk.co.galvazo.chatcolor.commands.ColorSaveFile;

public class SaveData {

    /**
     * Captured when the class first loads, so Main.getInstance() must already be set; onEnable
     * sets it before the first call.
     */
    static Main plugin = Main.getInstance();

    public static void savePlayerData(Player player) {
        UUID playerID = player.getUniqueId();
        String uuid = playerID + "";
        // A player with no colour in memory leaves the file untouched; otherwise the file is
        // written to disk on every call.
        if (plugin.playerColor.containsKey(playerID)) {
            ColorSaveFile.get().set(uuid, plugin.playerColor.get(playerID));
            ColorSaveFile.saveFile();
        }
    }

    public static void getPlayerData(Player player) {
        UUID playerID = player.getUniqueId();
        String uuid = playerID + "";
        // Without a file entry the map keeps whatever it already held.
        if (ColorSaveFile.get().contains(uuid)) {
            System.out.println(player + " colour " + ColorSaveFile.get().getString(uuid) +" loaded.");
            plugin.playerColor.put(playerID, ColorSaveFile.get().getString(uuid));
        }
    }
}
