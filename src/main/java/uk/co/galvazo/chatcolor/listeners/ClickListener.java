package uk.co.galvazo.chatcolor.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import uk.co.galvazo.chatcolor.commands.Gui;

public class ClickListener implements Listener {

    Gui gui = new Gui();

    @EventHandler
    public void clickEvent(InventoryClickEvent e){
        //Only the chat colour menu is handled, and nothing may be taken out of it
        if(!e.getInventory().getTitle().equals(Gui.inventory_name)){
            return;
        }
        e.setCancelled(true);
        if(e.getCurrentItem() != null){
            gui.clicked((Player) e.getWhoClicked(), e.getSlot(), e.getCurrentItem(), e.getInventory());
        }
    }
}
