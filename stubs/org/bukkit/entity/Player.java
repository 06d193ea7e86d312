// Stand-in for Bukkit's Player: prints what happens to it, a line each.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	public boolean op;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	// Bukkit's default: ops only.
	public boolean hasPermission(String permission) { return op; }
	/**
	 * Only prints a line; Bukkit's Player really changes the game mode.
	 */
	public void setGameMode(GameMode mode) { sendMessage("(game mode " + mode + ")"); }
	public void teleport(Player target) { sendMessage("(teleported to " + target.getName() + ")"); }
	public void sendMessage(String message) { System.out.println(name + " < " + message); }
	public Player spigot() { return this; }
	public void sendMessage(BaseComponent component) {
		sendMessage(component.toPlainText() + " (click: " + component.getClickEvent().getValue() + ")");
	}
}
