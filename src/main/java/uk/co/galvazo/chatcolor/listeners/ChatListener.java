/*
 * Rewrites each chat message by putting the sender's stored colour code and any enabled bold,
 * underline or italic codes in front of it. The result goes through Utils.chat and is set back on
 * the event. Only whether a player's key is present in the Main maps is checked.
 */
package uk.co.galvazo.chatcolor.listeners;

import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import uk.co.galvazo.chatcolor.Main;
import uk.co.galvazo.chatcolor.utils.Utils;

public class ChatListener implements Listener {

    private Main plugin = Main.getInstance();

    @EventHandler
    public void chatEvent(AsyncPlayerChatEvent e){
        UUID uuid = e.getPlayer().getUniqueId();
        String message = e.getMessage();

        //Check if any modifiers are active otherwise no point proceeding further
        if(plugin.playerColor.containsKey(uuid) || plugin.bold.containsKey(uuid) ||
                plugin.underlined.containsKey(uuid) || plugin.italics.containsKey(uuid)){

            // Each code is prepended, so with all three formats enabled the text becomes "&o&n&l"
            // + message, and the colour then goes in front of these.
            if(plugin.bold.containsKey(uuid))
                message = "&l" + message;
            if(plugin.underlined.containsKey(uuid))
                message = "&n" + message;
            if(plugin.italics.containsKey(uuid))
                message = "&o" + message;
            if(!plugin.playerColor.containsKey(uuid)){
                e.setMessage(Utils.chat(message));
            }else{
                String color = plugin.playerColor.get(uuid);
                e.setMessage(Utils.chat(color + message));
            }
        }
    }
}
