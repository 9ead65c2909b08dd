/*
 * Runs the FastPvP plug-in end to end: each test feeds console lines through standard input to
 * StandInServer.main, which loads the built classes from target/classes, and compares every
 * printed line in order. Running /fast twice on each of ten weapons must still leave one speed and
 * one damage modifier, so repeated use must not stack them. An empty hand and the console must get
 * the usage instead.
 */
package be.alvetor.fastpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Runs the plug-in as a server does: the stand-in server loads the built classes through plugin.yml,
 * enables the plug-in, runs the console lines and disables it.
 */
class FastPvPTest {

    private static final String USAGE = "/fast with a wooden to diamond sword or axe in your main hand";

    // Feeds the lines to the stand-in server's console and returns the lines it printed.
    private static List<String> run(String... lines) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Input ends after the last line, so the server also stops without a stop line, which the
        // second test relies on.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            StandInServer.main(new String[]{"target/classes"});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // \R matches any line break, so a CRLF from println on Windows gives the same list.
        return Arrays.asList(printed.toString("UTF-8").split("\\R"));
    }

    @ParameterizedTest
    @CsvSource({"WOODEN_SWORD, 4.0", "STONE_SWORD, 5.0", "IRON_SWORD, 6.0", "GOLDEN_SWORD, 4.0", "DIAMOND_SWORD, 7.0",
            "WOODEN_AXE, 7.0", "STONE_AXE, 9.0", "IRON_AXE, 9.0", "GOLDEN_AXE, 7.0", "DIAMOND_AXE, 9.0"})
    void fastQuickensEachSwordAndAxeWithoutStacking(String material, double damage) throws Exception {
        String success = "[player] §eitem fasted with §4success";
        String hand = "hand: " + material + " lore=[item quickened !] flags=[HIDE_ATTRIBUTES] modifiers=["
                + "GENERIC_ATTACK_SPEED generic.attackSpeed 30.0 ADD_NUMBER, "
                + "GENERIC_ATTACK_DAMAGE generic.attackDamage " + damage + " ADD_NUMBER]";
        assertEquals(Arrays.asList("FastPvP is enable", "run fast", success, hand, "run fast", success, hand,
                "FastPvP is disable"), run("hold " + material, "/fast", "/fast", "stop"));
    }

    @Test
    void fastRefusesAnEmptyHandAndTheConsoleWithTheUsage() throws Exception {
        // The player gets the refusal and then the usage, because the executor returned false and
        // PluginCommand then sends the usage; the console gets only the usage.
        assertEquals(Arrays.asList("FastPvP is enable",
                "run fast", "[player] §4 you can't use this command on §1your item", "[player] " + USAGE, "hand: AIR",
                "run fast", USAGE, "FastPvP is disable"), run("/fast", "fast"));
    }
}
