package me.plugin.main;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	// Runs the stand-in server on the lines, after Al and op Bo join.
	private static String serve(String lines) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The setup lines go first so that both players are online when the scripted commands run.
		System.setIn(new ByteArrayInputStream(("join Al\njoin Bo\nop Bo\n" + lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	@Test
	public void report() throws Exception {
		// Cy never joined, so the second report targets an offline player. The console line checks
		// the reply that only players may use the command.
		String out = serve("Al /report Bo fliegt herum\nAl /report Cy x\nconsole /report Bo x");
		assertTrue(out.contains("Al < §7[§4Report§7] §eDu hast§c Bo §ewegen§5 fliegt herum §ereportet"));
		assertTrue(out.contains("Bo < §7[§4Report§7] §cBo §e>>§5 fliegt herum"));
		assertTrue(out.contains("Bo < [KILICKE HIER] (click: /reports join Bo)"));
		assertFalse(out.contains("Al < [KILICKE HIER]"));
		assertFalse(out.contains("Dafür"));
		assertTrue(out.contains("Al < §7[§4Report§7] §cDieser Spieler ist offline"));
		assertTrue(out.contains("Diesen Command können nur Spieler ausführen"));
	}

	@Test
	public void reportsJoin() throws Exception {
		// Bo's join succeeds because he is op. The stub grants permissions only to ops, so Al is
		// refused.
		String out = serve("Bo /reports join Al\nAl /reports join Bo");
		assertTrue(out.contains("Bo < (game mode SPECTATOR)"));
		assertTrue(out.contains("Bo < (teleported to Al)"));
		assertTrue(out.contains("Al < §7[§4Report§7] §cDazu hast du keine Berechtigung"));
	}
}
