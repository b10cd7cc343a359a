/*
 * Keeps one YAML set of player-facing messages in languageFile.yml inside the JokerChatColour
 * plugin's data folder, shared through static fields. languageRunStart must run first: it creates
 * and loads the file, registers default messages and saves them. After that, getLang serves
 * lookups and reloadLang rereads the same file.
 */
package uk.co.galvazo.chatcolor.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Language {

    private static File file;
    private static FileConfiguration languageFile;

    /**
     * An existing file is left untouched, and an IOException on creation is only printed before
     * loading proceeds.
     */
    public static void languageSetup(){
        file = new File(Bukkit.getServer().getPluginManager().getPlugin("JokerChatColour").getDataFolder(), "languageFile.yml");
        if(!file.exists()){
            try{
                file.createNewFile();
            }catch(IOException e){
                e.printStackTrace();
            }
        }
        languageFile = YamlConfiguration.loadConfiguration(file);
    }

    public static void languageRunStart(){
        languageSetup();
        getLang().addDefault("colour_set", "&6The colour is now set as %colour%");
        getLang().addDefault("invalid_colour", "&6Invalid colour, use /chatcolor to see available colours.");
        getLang().addDefault("remove_bold", "&6You will no longer talk in bold.");
        getLang().addDefault("remove_italics", "&6You will no longer talk in italics.");
        getLang().addDefault("remove_underlined", "&6You will no longer talk underlined.");
        getLang().addDefault("toggle_bold", "&6You will now  talk in bold.");
        getLang().addDefault("toggle_italics", "&6You will now  talk in italics.");
        getLang().addDefault("toggle_underlined", "&6You will now  talk underlined.");
        getLang().addDefault("unknown_command", "&6This command is unknown.");
        // With copyDefaults on, the save writes every default key missing from the file while
        // keeping values already there, so edited messages survive restarts.
        getLang().options().copyDefaults(true);
        saveFile();
    }
    /**
     * Returns null until languageSetup has run.
     */
    public static FileConfiguration getLang(){
        return languageFile;
    }

    public static void saveFile(){
        try{
            languageFile.save(file);
        }catch(IOException e){
            e.printStackTrace();
        }
    }

    public static void reloadLang(){
        languageFile = YamlConfiguration.loadConfiguration(file);
    }

}
