/*
 * Builds the six-row colour menu and turns clicks on it back into colour or style names.
 * initialize() must run once first, because it sets the shared title and the template inventory
 * that every GUI call fills. GUI() repaints that template for the given player's permissions and
 * copies its contents into a new inventory, so each player gets a separate menu. clicked()
 * identifies an item only by its display name and hands the matching name to ChatColorSetter, the
 * same setter the text command uses.
 */
package uk.co.galvazo.chatcolor.commands;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import uk.co.galvazo.chatcolor.mechanics.ChatColorSetter;
import uk.co.galvazo.chatcolor.utils.Utils;

public class Gui {
    /**
     * Static, so one template is shared by every Gui instance and by every call to GUI.
     */
    public static Inventory inv;

    public static String inventory_name;
    /**
     * Six rows of nine, giving slots 0 to 53.
     */
    public static int inv_size = 9 * 6;

    public void initialize() {
        inventory_name = Utils.chat("&8Chat Colours");
        inv = Bukkit.createInventory(null, inv_size, inventory_name);
    }

    public Inventory GUI(Player player) {
        // A fresh inventory per call, so players never share one open menu; it receives the
        // template's contents at the end.
        Inventory toReturn = Bukkit.createInventory(null, inv_size, inventory_name);
        // Top part
        for (int i = 0; i < 9 * 4; i++) {
            // Slots 0 to 35 (four rows) get a Stained_Glass_Pane created with 5, and slots 36 to
            // 53 one created with 14. Repainting every slot on each call clears items that an
            // earlier player's permissions left in the shared template.
            Utils.createItemByte(inv, "Stained_Glass_Pane", 5, 1, i, " ");
        }
        // Bottom part
        for (int i = 9 * 4; i < inv_size; i++) {
            Utils.createItemByte(inv, "Stained_Glass_Pane", 14, 1, i, " ");
        }

        // Each colour block is set in its slot only when the player has the matching permission;
        // otherwise the pane stays. The colour slots are 10 to 16, 19 to 25, 28 and 34.
        if (player.hasPermission("chatcolour.darkred")) {
            Utils.createItemByte(inv, "Concrete", 14, 1, 10, Utils.chat("&4Dark Red"));
        }
        if (player.hasPermission("chatcolour.red")) {
            Utils.createItemByte(inv, "Stained_Clay", 6, 1, 11, Utils.chat("&cRed"));
        }
        if (player.hasPermission("chatcolour.gold")) {
            Utils.createItemByte(inv, "Concrete", 1, 1, 12, Utils.chat("&6Gold"));
        }
        if (player.hasPermission("chatcolour.yellow")) {
            Utils.createItemByte(inv, "Concrete", 4, 1, 13, Utils.chat("&eYellow"));
        }
        if (player.hasPermission("chatcolour.green")) {
            Utils.createItemByte(inv, "Concrete", 5, 1, 14, Utils.chat("&aGreen"));
        }
        if (player.hasPermission("chatcolour.darkgreen")) {
            Utils.createItemByte(inv, "Concrete", 13, 1, 15, Utils.chat("&2Dark Green"));
        }
        if (player.hasPermission("chatcolour.aqua")) {
            Utils.createItemByte(inv, "Concrete", 3, 1, 16, Utils.chat("&bAqua"));
        }
        if (player.hasPermission("chatcolour.blue")) {
            Utils.createItemByte(inv, "Concrete_Powder", 11, 1, 19, Utils.chat("&9Blue"));
        }
        if (player.hasPermission("chatcolour.darkaqua")) {
            Utils.createItemByte(inv, "Concrete", 9, 1, 20, Utils.chat("&3Dark Aqua"));
        }
        if (player.hasPermission("chatcolour.darkblue")) {
            Utils.createItemByte(inv, "Concrete", 11, 1, 21, Utils.chat("&1Dark Blue"));
        }
        if (player.hasPermission("chatcolour.lightpurple")) {
            Utils.createItemByte(inv, "Concrete", 6, 1, 22, Utils.chat("&dPurple"));
        }
        if (player.hasPermission("chatcolour.darkpurple")) {
            Utils.createItemByte(inv, "Concrete", 2, 1, 23, Utils.chat("&5Dark Purple"));
        }
        if (player.hasPermission("chatcolour.white")) {
            Utils.createItemByte(inv, "Concrete", 0, 1, 24, Utils.chat("&fWhite"));
        }
        if (player.hasPermission("chatcolour.grey")) {
            Utils.createItemByte(inv, "Concrete", 8, 1, 25, Utils.chat("&7Grey"));
        }
        if (player.hasPermission("chatcolour.darkgrey")) {
            Utils.createItemByte(inv, "Concrete", 7, 1, 28, Utils.chat("&8Dark Grey"));
        }
        if (player.hasPermission("chatcolour.black")) {
            Utils.createItemByte(inv, "Concrete", 15, 1, 34, Utils.chat("&0Black"));
        }

        // The close item at slot 31 needs no permission.
        Utils.createItem(inv, "Nether_Star", 1, 31, Utils.chat("&6Close Menu"));

        // The style toggles sit in the bottom row at slots 51, 49 and 47.
        if (player.hasPermission("chatcolour.underlined")) {
            Utils.createItemByte(inv, "Carpet", 5, 1, 51, Utils.chat("&6&nUnderlined"));
        }
        if (player.hasPermission("chatcolour.italics")) {
            Utils.createItem(inv, "Ender_Pearl", 1, 49, Utils.chat("&6&oItalics"));
        }
        if (player.hasPermission("chatcolour.bold")) {
            Utils.createItem(inv, "Emerald_Block", 1, 47, Utils.chat("&6&lBold"));
        }

        // Moves the finished template into the per-player inventory.
        toReturn.setContents(inv.getContents());
        return toReturn;
    }

    public void clicked(Player player, int slot, ItemStack clicked, Inventory inv){
        String color = null;
        // Items are identified by display name, not by slot or material, so each label here must
        // equal the one set in GUI(); renaming one side breaks the match.
        String itemName = clicked.getItemMeta().getDisplayName();
        // Each label is compared with equalsIgnoreCase against Utils.chat of the same text; for
        // example the block labelled &dPurple maps to lightpurple.
        if (itemName.equalsIgnoreCase(Utils.chat("&4Dark Red"))) {
            color = "darkred";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&cRed"))) {
            color = "red";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&6Gold"))) {
            color = "gold";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&eYellow"))) {
            color = "yellow";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&aGreen"))) {
            color = "green";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&2Dark Green"))) {
            color = "darkgreen";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&bAqua"))) {
            color = "aqua";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&9Blue"))) {
            color = "blue";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&3Dark Aqua"))) {
            color = "darkaqua";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&1Dark Blue"))) {
            color = "darkblue";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&dPurple"))) {
            color = "lightpurple";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&5Dark Purple"))) {
            color = "darkpurple";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&fWhite"))) {
            color = "white";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&7Grey"))) {
            color = "grey";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&8Dark Grey"))) {
            color = "darkgrey";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&0Black"))) {
            color = "black";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&6Close Menu"))) {
            player.closeInventory();
        } else if (itemName.equalsIgnoreCase(Utils.chat("&6&nUnderlined"))) {
            // Style items use the same setter as colours, passing underlined, italics or bold as
            // the name.
            color = "underlined";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&6&oItalics"))) {
            color = "italics";
        } else if (itemName.equalsIgnoreCase(Utils.chat("&6&lBold"))) {
            color = "bold";
        }
        // A colour or style is applied only when one matched, and the menu is then closed.
        if (color != null) {
            ChatColorSetter chatColorSetter = new ChatColorSetter();
            chatColorSetter.setColor(player, color);
            player.closeInventory();
        }
    }
}
