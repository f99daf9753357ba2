/*
 * Loads the mod once through Main.load, with standard output and error sent to one buffer. The
 * tests then feed Main.command lines and check the printed text and QuickSignPlacerClient's flag.
 * run resets the buffer and sets the flag before each batch of commands, so it returns only that
 * batch's output. Pending key clicks, the open screen, hideGui and the held item carry over
 * between calls and between tests.
 */
package net.garrotia.quicksignplacer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.garrotia.quicksignplacer.client.QuickSignPlacerClient;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Each job through the stand-in start.
class QuickSignPlacerTest {
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static String loadLog;

    @BeforeAll
    static void load() throws Exception {
        System.setOut(new PrintStream(OUT, true));
        System.setErr(System.out);
        Main.load();
        loadLog = OUT.toString();
    }

    static String run(boolean enabled, String commands) throws Exception {
        QuickSignPlacerClient.setQuickPlaceEnabled(enabled);
        OUT.reset();
        for (String line : commands.split("\n")) Main.command(line);
        return OUT.toString();
    }

    @Test
    void loading() {
        assertTrue(loadLog.matches("(?s).*Placer loaded!.*Placer client initialized!.*"), loadLog);
    }

    @Test
    void eachPressFlipsAtTheNextTick() throws Exception {
        run(false, "key G");
        assertEquals(false, QuickSignPlacerClient.isQuickPlaceEnabled());
        // Lower-case g counts as G, because key upper-cases single characters, and the click left
        // by the previous run is still pending, since run resets only the flag.
        run(false, "key g\nkey G\ntick");
        assertEquals(true, QuickSignPlacerClient.isQuickPlaceEnabled());
    }

    @Test
    void hudMessageFadesAndHides() throws Exception {
        // 94 is 160 - 66: the 22-character message is 132 px wide at 6 px a character, centred on
        // half the 320-px width.
        assertEquals("text Quick Sign Placing: ON 94,190 ff55ff55\n", run(false, "key G\ntick"));
        assertEquals("", run(true, "key 290\ntick\nkey 290"));
        assertEquals("text Quick Sign Placing: OFF 91,190 ffff5555\n", run(true, "key G\ntick"));
        // After 1500 ms the text still prints, but its alpha byte starts with 7 or 8.
        assertTrue(run(false, "wait 1500\ntick").matches("text .* [78].ff5555\n"));
        assertEquals("", run(false, "wait 1600\ntick"));
    }

    @Test
    void signEditorsAreCancelledWhileOn() throws Exception {
        // Both sign editors print nothing while the mode is on; two escapes close the settings to
        // Mods, then to none.
        assertEquals("screen Quick Sign Placer Settings\nscreen Mods\nscreen none\n", run(true, "open sign\nopen hanging_sign\nopen config\nkey 256\nkey 256"));
    }

    @Test
    void fakeSneakWrapsTheUseOfASign() throws Exception {
        assertTrue(run(true, "hold oak_sign\nuse\nhold air\nuse\nhold stone\nuse").matches("packet .*shift=true.*\npacket .*shift=false.*\n"));
        assertEquals("screen Sign Editor\n", run(false, "hold oak_sign\nuse"));
    }

    @Test
    void settingsScreen() throws Exception {
        assertTrue(run(false, "open config\ntick").contains("Settings 82,15 ffffffff\ntext Toggle Key: G 121,90 ffaaaaaa\n"
                + "text Status: Disabled 112,70 ffff5555\nbutton Quick Placing: OFF"));
        assertTrue(run(false, "click Quick Placing: OFF\ntick").contains("Enabled 115,70 ff55ff55\nbutton Quick Placing: ON"));
        assertEquals("screen Mods\nscreen Quick Sign Placer Settings\nscreen Mods\n", run(true, "click Done\nopen config\nkey 256"));
    }

    @Test
    void controls() throws Exception {
        assertEquals("Quick Sign Placer / Toggle Quick Sign Placing: G\n", run(false, "controls"));
    }
}
