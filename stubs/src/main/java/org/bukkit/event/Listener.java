// Stand-in for the Bukkit 1.12 API (see README).
package org.bukkit.event;

public interface Listener {
}
