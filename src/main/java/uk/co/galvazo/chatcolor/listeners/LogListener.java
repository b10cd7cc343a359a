/*
 * Loads a player's saved data through SaveData when they join and saves it again when they quit,
 * so per-player data persists between sessions.
 */
package uk.co.galvazo.chatcolor.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import uk.co.galvazo.chatcolor.Main;
import uk.co.galvazo.chatcolor.SaveData;

public class LogListener implements Listener {

    Main plugin = Main.getInstance();

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player player = e.getPlayer();
        SaveData.getPlayerData(player);
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        Player player = e.getPlayer();
        // This runs on every quit, so data is written once per session.
        SaveData.savePlayerData(player);
    }

}
