// Stand-in for Bukkit and the Minecraft server, which main starts.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();

	/**
	 * Exact name match ignoring case; Bukkit's getPlayer also matches by name prefix.
	 */
	public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Returns nothing here; Bukkit returns the PluginManager.
	 */
	public static void getPluginManager() {}

	// Lines: "join NAME", "op NAME", "NAME /COMMAND ARGS..." or "console /COMMAND ARGS...".
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			if (words[0].equals("join")) {
				players.put(words[1].toLowerCase(), new Player(words[1]));
			} else if (words[0].equals("op")) {
				getPlayer(words[1]).op = true;
			} else if (words.length > 1 && ((Map<?, ?>) yml.get("commands")).containsKey(words[1].substring(1))) {
				String name = words[1].substring(1);
				CommandSender sender = words[0].equals("console") ? System.out::println : getPlayer(words[0]);
				plugin.onCommand(sender, () -> name, name, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
