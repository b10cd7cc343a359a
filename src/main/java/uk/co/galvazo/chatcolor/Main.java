/*
 * Starts and stops the plugin. On enable it stores itself as the shared instance, writes the
 * default config, loads the language and player-data files, binds the chatcolour command, builds
 * the menu template, registers a PlaceholderAPI expansion when that plugin is present, registers
 * the listeners and loads saved colours for players already online. On disable it writes each
 * online player's colour back to the data file.
 */
package uk.co.galvazo.chatcolor;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import uk.co.galvazo.chatcolor.commands.ColorSaveFile;
import uk.co.galvazo.chatcolor.commands.CommandManager;
import uk.co.galvazo.chatcolor.commands.Gui;
import uk.co.galvazo.chatcolor.listeners.ChatListener;
import uk.co.galvazo.chatcolor.listeners.ClickListener;
import uk.co.galvazo.chatcolor.listeners.LogListener;
import uk.co.galvazo.chatcolor.utils.Language;

public class Main extends JavaPlugin {

    private static Main instance;
    public CommandManager commandManager;
    /**
     * Colour name per player UUID, e.g. "red"; PlaceHolderAPI reads it and SaveData fills it from
     * and writes it to the data file.
     */
    public HashMap<UUID, String> playerColor = new HashMap<>();
    public HashMap<UUID, Boolean> bold = new HashMap<>();
    public HashMap<UUID, Boolean> italics = new HashMap<>();
    public HashMap<UUID, Boolean> underlined = new HashMap<>();
    Gui gui = new Gui();

    @Override
    public void onEnable() {
        // Must come first: CommandManager, PlaceHolderAPI and SaveData read Main.getInstance()
        // when they are created or loaded.
        setInstance(this);
        getConfig().options().copyDefaults();
        saveDefaultConfig();
        Language.languageRunStart();
        // Has to run before the loop below, because SaveData.getPlayerData reads
        // ColorSaveFile.get().
        ColorSaveFile.colorRunFile();
        PluginManager pm = getServer().getPluginManager();

        commandManager = new CommandManager();
        commandManager.setup();

        gui.initialize();

        if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI")!=null){
            new PlaceHolderAPI(this).register();
        }

        pm.registerEvents(new ChatListener(), this);
        pm.registerEvents(new LogListener(), this);
        pm.registerEvents(new ClickListener(), this);

        // Players already online when the plugin enables, such as after a reload, get their saved
        // colour loaded here.
        for (Player player : Bukkit.getOnlinePlayers()) {
            SaveData.getPlayerData(player);
        }
    }

    @Override
    public void onDisable() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            SaveData.savePlayerData(player);
        }
    }

    public static Main getInstance() {
        return instance;
    }

    private static void setInstance(Main instance) {
        Main.instance = instance;
    }
}
