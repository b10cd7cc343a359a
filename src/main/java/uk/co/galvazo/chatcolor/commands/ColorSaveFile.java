package uk.co.galvazo.chatcolor.commands;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ColorSaveFile {

    private static File file;
    private static FileConfiguration colorFile;

    //Sets up file if it exists or if it needs to be generated
    public static void setup() {
        // The name must match the plugin's registered name, otherwise getPlugin returns null and
        // this line throws.
        file = new File(Bukkit.getServer().getPluginManager().getPlugin("JokerChatColour").getDataFolder(), "PlayerData.yml");
        //Will only generate the file if it does NOT already exist
        if (!file.exists()) {
            try {
                //Actually creates the file
                file.createNewFile();
            } catch (IOException e) {
                //Error catch incase there is an error with the saving folder
                e.printStackTrace();
            }
        }

        //Loads the custom file so it can be referenced
        colorFile = YamlConfiguration.loadConfiguration(file);
    }

    /**
     * Main calls saveDefaultConfig before this, so the data folder exists when the file is
     * created.
     */
    public static void colorRunFile() {
        setup();
        //Immediately saves the file incase it did not exist before
        saveFile();
    }

    //Allows other classes the file reference is needed in
    public static FileConfiguration get() {
        // This is null until setup has run.
        return colorFile;
    }

    public static void saveFile() {
        try {
            //Saves the current player colour values to the file
            colorFile.save(file);
        } catch (IOException e) {
            //Error catch if the file can't be saved
            e.printStackTrace();
        }
    }

    /**
     * Any changes not yet saved are discarded.
     */
    public static void reloadFile() {
        colorFile = YamlConfiguration.loadConfiguration(file);
    }
}
