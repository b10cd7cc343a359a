// Stand-in for the Bukkit 1.12 API (see README): only the materials JokerChatColour's menu names.
package org.bukkit;

public enum Material {
    CARPET, CONCRETE, CONCRETE_POWDER, EMERALD_BLOCK, ENDER_PEARL, NETHER_STAR, STAINED_CLAY, STAINED_GLASS_PANE
}
