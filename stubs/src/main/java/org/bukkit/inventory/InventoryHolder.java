// Stand-in for the Bukkit 1.12 API (see README).
package org.bukkit.inventory;

public interface InventoryHolder {
}
