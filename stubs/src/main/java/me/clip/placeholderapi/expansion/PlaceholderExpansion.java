// Stand-in for PlaceholderAPI (see README): only the members JokerChatColour calls.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {

    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    public abstract String onPlaceholderRequest(Player player, String params);

    public boolean register() {
        // Goes straight to the registry with no check, unlike the library, which first asks
        // canRegister().
        return PlaceholderAPI.registerExpansion(this);
    }
}
