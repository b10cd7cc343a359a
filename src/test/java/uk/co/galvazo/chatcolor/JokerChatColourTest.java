/*
 * Runs the plugin end to end inside StandInServer and checks what it prints and writes. Each test
 * joins its own player, then sends commands, chat, menu clicks or tab completions. It compares the
 * text the server printed, or the plugin's data files on disk. All server output goes into one
 * shared buffer, which said() drains, so tests clear it before the text they check. The server and
 * plugin start once for the whole class and stop in the after-class step, so the data folder and
 * plugin state carry over between tests, and each test uses a player name no other test uses.
 */
package uk.co.galvazo.chatcolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

/** Drives the plug-in on the stand-in server, as players would; the plug-in is enabled once for all tests. */
public class JokerChatColourTest {

    /**
     * The reply to any subcommand the plugin does not recognise, with the & already turned into §
     * and the newline the server adds after each message.
     */
    private static final String UNKNOWN = "§6This command is unknown.\n";
    /**
     * Every broadcast, private message and menu listing the server prints lands here, shared by
     * all tests and the setup.
     */
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private static File data;
    private static StandInServer server;
    private static Player zed;

    @BeforeClass
    public static void start() throws Exception {
        // A fresh temporary folder each run, so the only data files present before enabling are
        // those written below.
        File folder = Files.createTempDirectory("server").toFile();
        data = new File(folder, "plugins/JokerChatColour");
        server = new StandInServer(folder, new PrintStream(output, true, "UTF-8"));
        // Zed is online when the plug-in starts, with a colour saved by an earlier run
        zed = server.join("Zed");
        // The folder must exist before PlayerData.yml can be written. The plugin reads that file
        // on enable for players already online, which the first test checks through Zed's chat.
        data.mkdirs();
        write("PlayerData.yml", zed.getUniqueId() + ": '&e'\n");
        // Loads the compiled plugin from target/classes, so the main code must be built before
        // these tests run.
        server.load(new File("target/classes"));
        server.start();
    }

    /**
     * Dana's colour is never saved by a quit here, only by the stop, so the assertion shows that
     * stopping writes the colours of players still online.
     */
    @AfterClass
    public static void stopSavesOnlinePlayersColours() throws Exception {
        Player dana = join("Dana");
        server.command(dana, "/chatcolour gold");
        server.stop();
        assertTrue(read("PlayerData.yml").contains(dana.getUniqueId() + ": '&6'"));
    }

    /**
     * Returns and empties everything printed since the last call; tests call it just to drop join
     * messages and earlier replies.
     */
    private static String said() {
        String text = new String(output.toByteArray(), StandardCharsets.UTF_8);
        output.reset();
        return text;
    }

    /**
     * Drops the join output so the caller's next said() holds only what its own actions printed.
     */
    private static Player join(String name) {
        Player player = server.join(name);
        said();
        return player;
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
    }

    private static void write(String name, String text) throws IOException {
        Files.write(new File(data, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void enableWritesItsFilesAndLoadsOnlinePlayersColours() throws Exception {
        assertTrue(new File(data, "config.yml").exists());
        String language = read("languageFile.yml");
        // Nine lines is the size of the default language file, so adding or removing a message key
        // breaks this check.
        assertEquals(9, language.split("\n").length);
        assertTrue(language.contains("unknown_command: '&6This command is unknown.'"));
        // Clears anything still buffered from enabling or from tests run earlier, so only the chat
        // line below is compared.
        said();
        server.chat(zed, "hi");
        // Zed's saved &e from the setup comes out as §e in front of the message.
        assertEquals("<Zed> §ehi\n", said());
    }

    @Test
    public void colourByNameRepliesAndUnknownNameIsInvalid() {
        Player alice = join("Alice");
        server.command(alice, "/chatcolour red");
        server.command(alice, "/chatcolor mauve");
        assertEquals("[to Alice] §6The colour is now set as red\n"
                + "[to Alice] §6Invalid colour, use /chatcolor to see available colours.\n", said());
    }

    @Test
    public void stylesToggleOnThenOff() {
        Player bea = join("Bea");
        for (String style : new String[] {"bold", "italics", "underlined"}) {
            server.command(bea, "/chatcolour " + style);
            server.command(bea, "/chatcolour " + style);
            String talk = style.equals("underlined") ? "talk underlined." : "talk in " + style + ".";
            // Each pair of commands turns the style on and then off again, so Bea ends each round
            // without it; underlined uses its own wording without "in".
            assertEquals("[to Bea] §6You will now  " + talk + "\n[to Bea] §6You will no longer " + talk + "\n", said());
        }
    }

    @Test
    public void chatCarriesStylesColourAndCodes() {
        Player cat = join("Cat");
        server.command(cat, "/chatcolour bold");
        said();
        server.chat(cat, "hi");
        // With only bold set, the message gets §l and no colour code.
        assertEquals("<Cat> §lhi\n", said());
        server.command(cat, "/chatcolour blue");
        said();
        server.chat(cat, "hi &aok");
        // The colour code goes ahead of the style code, and & codes the player types are
        // translated as well: "hi &aok" becomes "§9§lhi §aok".
        assertEquals("<Cat> §9§lhi §aok\n", said());
    }

    @Test
    public void menuHoldsOnlyPermittedItems() {
        Player erin = join("Erin");
        server.command(erin, "/chatcolour");
        // Without chatcolour.gui, a bare /chatcolour answers as an unknown command instead of
        // opening the menu.
        assertEquals("[to Erin] " + UNKNOWN, said());
        server.grant("Erin", "chatcolour.gui");
        server.grant("Erin", "chatcolour.red");
        server.command(erin, "/chatcolour");
        String menu = said();
        assertTrue(menu.startsWith("Erin opened \"§8Chat Colours\"\n"));
        assertEquals(55, menu.split("\n").length);
        // Red is shown because Erin was granted chatcolour.red just above.
        assertTrue(menu.contains("\n  11: STAINED_CLAY:6 §cRed\n"));
        assertTrue(menu.contains("\n  31: NETHER_STAR:0 §6Close Menu\n"));
        assertTrue(menu.contains("\n  10: STAINED_GLASS_PANE:5  \n"));
        // Slots 10 and 47 hold darkred and bold for Finn, who has every permission, but panes for
        // Erin, who lacks those permissions.
        assertTrue(menu.contains("\n  47: STAINED_GLASS_PANE:14  \n"));
    }

    @Test
    public void menuClicksSetColourOrStyleAndClose() {
        Player finn = join("Finn");
        server.grant("Finn", "*");
        server.command(finn, "/chatcolour");
        said();
        // Slot 0 prints nothing and leaves the menu open, unlike the colour, style and close slots
        // clicked below.
        server.click(finn, 0);
        assertEquals("", said());
        server.click(finn, 10);
        assertEquals("[to Finn] §6The colour is now set as darkred\nFinn closed the inventory\n", said());
        server.command(finn, "/chatcolour");
        said();
        server.click(finn, 47);
        assertEquals("[to Finn] §6You will now  talk in bold.\nFinn closed the inventory\n", said());
        server.command(finn, "/chatcolour");
        said();
        server.click(finn, 31);
        assertEquals("Finn closed the inventory\n", said());
    }

    @Test
    public void setTakesTheCapitalisedNameAndNeedsOne() {
        Player gus = join("Gus");
        server.command(gus, "/chatcolour set DarkBlue");
        server.command(gus, "/chatcolour set");
        server.command(gus, "/chatcolour foo bar");
        // The capitalised name is accepted and the reply names it in lower case; set without a
        // name and an unknown two-word command both get the unknown-command reply.
        assertEquals("[to Gus] §6The colour is now set as darkblue\n[to Gus] " + UNKNOWN + "[to Gus] " + UNKNOWN, said());
    }

    @Test
    public void reloadReadsEditedFiles() throws Exception {
        String language = read("languageFile.yml");
        Player hal = join("Hal");
        // Both files are edited on disk without the plugin knowing. The checks below pass only if
        // reload picked up the new message text and Hal's &b entry.
        write("languageFile.yml", language.replace("&6The colour is now set as", "&aColour:"));
        write("PlayerData.yml", read("PlayerData.yml") + hal.getUniqueId() + ": '&b'\n");
        try {
            server.command(hal, "/chatcolour reload");
            server.quit(hal);
            hal = join("Hal");
            server.chat(hal, "hi");
            server.command(hal, "/chatcolour red");
            assertEquals("<Hal> §bhi\n[to Hal] §aColour: red\n", said());
        } finally {
            write("languageFile.yml", language);
            server.command(hal, "/chatcolour reload");
        }
    }

    @Test
    public void tabCompletesSetThenColours() {
        Player ivy = join("Ivy");
        // With only "/chatcolour " typed, "set" is the sole suggestion; after "set " come the 16
        // colour names, the second being DarkBlue as used in the set test.
        assertEquals(Arrays.asList("set"), server.tabComplete(ivy, "/chatcolour "));
        List<String> colours = server.tabComplete(ivy, "/chatcolour set ");
        assertEquals(16, colours.size());
        assertEquals("DarkBlue", colours.get(1));
    }

    @Test
    public void colourIsSavedOnQuitAndLoadedOnJoin() throws Exception {
        Player jo = join("Jo");
        server.command(jo, "/chatcolour green");
        server.quit(jo);
        assertTrue(read("PlayerData.yml").contains(jo.getUniqueId() + ": '&a'"));
        // Removing the in-memory entry makes the rejoin take the colour from the file, so the chat
        // check proves that joining loads the saved colour.
        Main.getInstance().playerColor.remove(jo.getUniqueId());
        jo = join("Jo");
        server.chat(jo, "hi");
        assertEquals("<Jo> §ahi\n", said());
    }

    @Test
    public void placeholderAnswersTheColourCode() {
        Player kim = join("Kim");
        // With no colour set the placeholder comes back empty, not as the raw placeholder text, so
        // the expansion returns an empty string there rather than null.
        assertEquals("[]", PlaceholderAPI.setPlaceholders(kim, "[%chatcolour_colour%]"));
        server.command(kim, "/chatcolour red");
        assertEquals("[&c]", PlaceholderAPI.setPlaceholders(kim, "[%chatcolour_colour%]"));
        PlaceHolderAPI expansion = new PlaceHolderAPI(Main.getInstance());
        assertEquals("[Galvazo] 1.0", expansion.getAuthor() + " " + expansion.getVersion());
    }

    @Test
    public void aliasesMapToCodesAndRepliesNameTheColour() {
        Player lou = join("Lou");
        // Each row is the alias typed, the code stored and the name in the reply; gray and
        // darkgray reply with the grey spelling, and pink replies as lightpurple.
        String[][] cases = {{"gray", "&7", "grey"}, {"darkgray", "&8", "darkgrey"}, {"pink", "&d", "lightpurple"}, {"white", "&f", "white"}};
        for (String[] alias : cases) {
            server.command(lou, "/chatcolour " + alias[0]);
            assertEquals("[to Lou] §6The colour is now set as " + alias[2] + "\n", said());
            assertEquals(alias[1], PlaceholderAPI.setPlaceholders(lou, "%chatcolour_colour%"));
        }
    }
}
