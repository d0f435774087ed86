package de.evdanix.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Drives the plug-in through the stand-in server: the real plugin.yml, Main and its executors.
 */
class GmTest {
	
	/**
	 * Count of leading output lines each test skips; index 1 among them must be the banner text.
	 */
	private static final int BANNER_LINES = 7;
	
	private static List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StandInServer.run(new BufferedReader(new StringReader(String.join("\n", lines))),
				new PrintStream(bytes, true, StandardCharsets.UTF_8));
		return bytes.toString(StandardCharsets.UTF_8).lines().toList();
	}
	
	@Test
	void enablingPrintsBannerAndRegistersEveryLabelWithNoAnswerToTheConsole() throws Exception {
		List<String> out = run("join Steve evdanix.gm.*", "/s Steve", "/c", "/a", "/sp");
		assertEquals("Speed Mode Plugin By ExampleDev", out.get(1));
		assertEquals(List.of(), out.subList(BANNER_LINES, out.size()));
	}
	
	@ParameterizedTest
	@CsvSource({
		"s, 0, SURVIVAL, §3Du bist nun im Gamemode 0, §3Du wurdest von §4Steve §3in den Gamemode 0 gesetzt, §3Du hast §4Alex §3in den Gamemode 0 gesetzt",
		"c, 1, CREATIVE, §3Du bist nun im Gamemode 1, §3Du wurdest von §4Steve §3in den Gamemode 1 gesetzt, §3Du hast §4Alex §3in den Gamemode 1 gesetzt",
		"a, 2, ADVENTURE, §2Lobby §8× Dein Spielmodus wurde geändert, §2Lobby §8× Du wurdest von §4Steve §8in den Gamemode 2 gesetzt, §2Lobby §8× Du hast §4 Alex §8in den Gamemode 2 gesetzt",
		"sp, 3, SPECTATOR, §3Du bist nun im Gamemode 3, §3Du wurdest von §4 Steve §3in den Gamemode 3 gesetzt, §3Du hast §4Alex §3in den Gamemode 3 gesetzt"
	})
	void changesOwnModeAndAnotherPlayersWithTheirNodesOrTheWildcard(String label, String n, String mode, String own, String toTarget, String toSender) throws Exception {
		// Each case runs twice and must give the same output both times: for label c the first
		// node set is evdanix.gm.1 evdanix.gm.1.other, the second only the wildcard.
		for(String nodes : List.of("evdanix.gm." + n + " evdanix.gm." + n + ".other", "evdanix.gm.*")) {
			List<String> out = run("join Steve " + nodes, "join Alex", "Steve /" + label, "Steve /" + label + " Alex");
			assertEquals(List.of("[Steve] " + own, "Steve: " + mode,
					"Alex: " + mode, "[Alex] " + toTarget, "[Steve] " + toSender), out.subList(BANNER_LINES, out.size()));
		}
	}
	
	@ParameterizedTest
	@CsvSource({"s, 0", "c, 1", "a, 2", "sp, 3"})
	void deniesWithoutNodeChecksOnlineFirstAndTakesOneTarget(String label, String n) throws Exception {
		String cmd = " /" + label;
		// Alex holds no node and Steve lacks the .other node, so three commands are denied. The
		// unknown target still yields not online even for Alex, and two targets yield usage for
		// Steve, so those checks come first.
		List<String> out = run("join Steve evdanix.gm." + n, "join Alex", "Alex" + cmd, "Alex" + cmd + " Steve",
				"Steve" + cmd + " Alex", "Alex" + cmd + " Nobody", "Steve" + cmd + " Alex Steve");
		String denied = "§4Du hast keine Rechte für diesen Command!";
		assertEquals(List.of("[Alex] " + denied, "[Alex] " + denied, "[Steve] " + denied, "[Alex] §4Dieser Spieler ist nicht online",
				"[Steve] §cBitte benutze den §4Command §c/" + label + " oder /" + label + " [SPIELER]"),
				out.subList(BANNER_LINES, out.size()));
	}
}
