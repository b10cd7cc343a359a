// Stand-in for the Minecraft server (see README): loads the plug-ins in ./plugins and plays a server's part for them,
// driven by console lines; each line calls one of the plain methods below, which tests call too.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {

    private final File folder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
    private final Set<String> grants = new HashSet<>();

    public StandInServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        Bukkit.setServer(this);
        pluginManager.addPlugin(new Plugin() {
            public String getName() {
                return "PlaceholderAPI";
            }

            public File getDataFolder() {
                return new File(folder, "plugins/PlaceholderAPI");
            }
        });
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), System.out);
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            server.handle(line);
        }
        server.stop();
    }

    public void handle(String line) {
        String[] words = line.split(" ", 3);
        try {
            switch (words[0]) {
                case "":
                    return;
                case "join":
                    join(words[1]);
                    return;
                case "quit":
                    quit(player(words[1]));
                    return;
                case "op":
                    grant(words[1], "*");
                    return;
                case "perm":
                    grant(words[1], words[2]);
                    return;
                case "tab":
                    out.println(tabComplete(player(words[1]), words[2]));
                    return;
                case "click":
                    click(player(words[1]), Integer.parseInt(words[2]));
                    return;
                case "papi":
                    out.println(PlaceholderAPI.setPlaceholders(player(words[1]), words[2]));
                    return;
                default:
                    String text = line.substring(words[0].length() + 1);
                    if (text.startsWith("/")) {
                        command(player(words[0]), text);
                    } else {
                        chat(player(words[0]), text);
                    }
            }
        } catch (Exception e) {
            out.println("Error: " + e);
        }
    }

    /** Loads a plug-in jar, or a folder of classes, by its plugin.yml; anything without one is passed over. */
    public void load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        URL yml = loader.findResource("plugin.yml");
        if (yml == null) {
            return;
        }
        PluginDescriptionFile description;
        try (InputStream in = yml.openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
        for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey());
            commands.put(entry.getKey().toLowerCase(), command);
            Object aliases = entry.getValue() == null ? null : entry.getValue().get("aliases");
            if (aliases instanceof List) {
                for (Object alias : (List<?>) aliases) {
                    commands.put(alias.toString().toLowerCase(), command);
                }
            }
        }
        pluginManager.addPlugin(plugin);
        plugins.add(plugin);
    }

    public void start() throws Exception {
        File[] files = new File(folder, "plugins").listFiles();
        if (files != null) {
            // Plug-ins load in file-name order here, whereas a real server orders them by the
            // depend and softdepend entries of plugin.yml.
            Arrays.sort(files);
            for (File file : files) {
                load(file);
            }
        }
        for (JavaPlugin plugin : plugins) {
            plugin.onEnable();
            out.println("Enabled " + plugin.getName() + " " + plugin.getDescription().getVersion());
        }
    }

    public void stop() {
        // Plug-ins are disabled in load order here, whereas a real server disables them in reverse
        // order.
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
            out.println("Disabled " + plugin.getName());
        }
    }

    public Player join(String name) {
        OnlinePlayer player = new OnlinePlayer(name);
        players.put(name, player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        // The line printed here never changes, whereas a real server broadcasts the event's join
        // message, which a plug-in may change or clear.
        out.println(name + " joined the game");
        return player;
    }

    public void quit(Player player) {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(player.getName());
        out.println(player.getName() + " left the game");
    }

    public void grant(String name, String permission) {
        grants.add(name + " " + permission);
    }

    /** Runs a typed command line such as "/chatcolour red" for the player. */
    public void command(Player player, String text) {
        String[] words = text.substring(1).split(" ");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            player.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** Completes a typed command line; a trailing space starts a new, empty argument. */
    public List<String> tabComplete(Player player, String text) {
        String[] words = text.substring(1).split(" ", -1);
        // When the executor gives null, this prints null, whereas Bukkit then offers the names of
        // online players.
        return getPluginCommand(words[0]).tabComplete(player, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void chat(Player player, String message) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        pluginManager.callEvent(event);
        // The line is always "<name> message" here, even for a cancelled event, whereas a real
        // server builds it from the event's format, sends it to the event's recipients and sends
        // nothing when the event is cancelled.
        out.println("<" + player.getName() + "> " + event.getMessage());
    }

    /** Clicks a slot of the inventory the player has open; unless the click is cancelled, the item is taken out. */
    public void click(Player player, int slot) {
        Inventory inventory = Objects.requireNonNull(((OnlinePlayer) player).open, player.getName() + " has no inventory open");
        InventoryClickEvent event = new InventoryClickEvent(inventory, player, slot);
        ItemStack item = event.getCurrentItem();
        pluginManager.callEvent(event);
        if (!event.isCancelled() && item != null) {
            inventory.setItem(slot, null);
            out.println(player.getName() + " took " + describe(item) + " from slot " + slot);
        }
    }

    private static String describe(ItemStack item) {
        return item.getType() + ":" + item.getDurability() + " " + item.getItemMeta().getDisplayName();
    }

    private OnlinePlayer player(String name) {
        return Objects.requireNonNull(players.get(name), name + " is not online");
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    private class OnlinePlayer implements Player {

        private final String name;
        private final UUID uuid;
        private Inventory open;

        OnlinePlayer(String name) {
            this.name = name;
            // This is the UUID an offline-mode server gives; an online-mode server uses the
            // player's account UUID instead.
            uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public UUID getUniqueId() {
            return uuid;
        }

        @Override
        public boolean hasPermission(String permission) {
            // Only explicit grants count here, with "*" meaning every permission, whereas Bukkit
            // also grants each permission by its declared default, such as true for everyone or op
            // for operators.
            return grants.contains(name + " " + permission) || grants.contains(name + " *");
        }

        @Override
        public void sendMessage(String message) {
            out.println("[to " + name + "] " + message);
        }

        @Override
        public void openInventory(Inventory inventory) {
            open = inventory;
            out.println(name + " opened \"" + inventory.getTitle() + "\"");
            ItemStack[] items = inventory.getContents();
            for (int slot = 0; slot < items.length; slot++) {
                if (items[slot] != null) {
                    out.println("  " + slot + ": " + describe(items[slot]));
                }
            }
        }

        @Override
        public void closeInventory() {
            // No InventoryCloseEvent is fired here, unlike on a real server.
            if (open != null) {
                open = null;
                out.println(name + " closed the inventory");
            }
        }

        @Override
        public String toString() {
            return "Player{name=" + name + "}";
        }
    }
}
