/*
 * Static helpers for chat and menus: colour codes written with '&' are translated before a message
 * is sent, and menu items are built from a material name, damage value and display name, then
 * placed in an inventory slot.
 */
package uk.co.galvazo.chatcolor.utils;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utils {

    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    public static void sendMessage(Player player, String message) {
        player.sendMessage(chat(message));
    }

    public static void createItemByte(Inventory inv, String materialString, int byteId, int amount, int invSlot, String displayName) {
        // Material.valueOf throws IllegalArgumentException when the upper-cased name matches no
        // constant.
        ItemStack item = new ItemStack(Material.valueOf(materialString.toUpperCase()), amount, (short) byteId);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(displayName);
        item.setItemMeta(meta);
        inv.setItem(invSlot, item);
    }

    public static void createItem(Inventory inv, String materialString, int amount, int invSlot, String displayName) {
        createItemByte(inv, materialString, 0, amount, invSlot, displayName);
    }
}
