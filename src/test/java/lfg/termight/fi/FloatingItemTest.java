/*
 * Runs the plugin end to end through Server.main: play feeds a script of steps to it as standard
 * input, captures what it prints, and strips the colour codes so tests compare plain text. The
 * config file is deleted before and after each test, so each run starts from the defaults the
 * plugin writes.
 */
package lfg.termight.fi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FloatingItemTest {
	private static final File CONFIG = new File("plugins/FloatingItem/config.yml");

	@Before
	@After
	public void removeConfig() {
		CONFIG.delete();
	}

	private static String play(String steps) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream told = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(steps.getBytes()));
		System.setOut(new PrintStream(told, true, "UTF-8"));
		Server.main(null);
		System.setOut(out);
		// Each section sign is removed together with the one character after it.
		return told.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void floatingItemStaysUntilPickupIsTurnedOn() throws Exception {
		assertEquals("You have to choose an item! Not air!\nFloating item Done!\nFloating item has been placed!\nX:1.0\nY:64.0\nZ:-2.0\nID:264\n"
				+ "Használat: /fi-pickup\nNow you can pick up floating items!\nTo turn off, use this cmd again!\nItem 264: pickup\n"
				+ "Now you can't pick up floating items!\nTo turn on, use this cmd again!\nItem 1: despawn\n",
				play("/fi\nhold 264\n/fi\ndrop 1 64 -2\npickup\ndespawn\n/fi-pickup now\n/fi-pickup\npickup\n/fi-pickup\nhold 1\ndrop 0 0 0\ndespawn\n"));
	}

	@Test
	public void messagesAreReadFromTheConfig() throws Exception {
		play("");
		List<String> lines = Files.readAllLines(CONFIG.toPath());
		// List.set returns the line it replaced, so this also checks the default tenth line before
		// changing it.
		assertEquals("help_fi_help: This command.", lines.set(9, "help_fi_help: Lists the commands."));
		Files.write(CONFIG.toPath(), lines);
		assertTrue(play("/fi-help\n").contains("/floatingitem-help(/fi-help):\nLists the commands.\n"));
	}
}
