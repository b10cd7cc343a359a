// Stand-in for the Bukkit 1.12 API (see README): only the members JokerChatColour calls.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {

    String getName();

    File getDataFolder();
}
