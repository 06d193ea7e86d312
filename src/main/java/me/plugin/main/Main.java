/*
 * Handles two player commands: one files a report against an online player and broadcasts it, the
 * other lets staff jump to a reported player. Each report goes to every online player holding
 * reports.see or op, followed by a clickable component that runs the join command for the target,
 * so the two commands chain through a click. Joining switches the staff member to spectator mode
 * and teleports them to the target.
 */
package me.plugin.main;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	
	@Override
	public void onEnable() {
		System.out.println("[Report] Plugin geladen!");
		
        Bukkit.getPluginManager();
		
		
	}
	@Override
	public void onDisable() {
	
	}
	/**
	 * Always returns true, so Bukkit never prints usage text; non-player senders only get a
	 * console line.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if(cmd.getName().equalsIgnoreCase("reports")) {
				if(p.hasPermission("reports.see")) {
					// Needs exactly an action and a name; if the name resolves but the action is
					// not join, nothing is sent.
					if(args.length == 2) {
						Player target = Bukkit.getPlayer(args[1]);
						// An unknown or offline name gives the offline message whatever the first
						// argument was.
						if(target != null) {
							if(args[0].equalsIgnoreCase("join")) {
								p.setGameMode(GameMode.SPECTATOR);
								p.teleport(target);
								p.sendMessage("§7[§4Report§7] §aDu bearbeitest nun den Report zu §e" + args[1]);
							}
						}else {
							p.sendMessage("§7[§4Report§7] §cDieser Spieler ist offline");
						}
					}else {
						p.sendMessage("§7[§4Report§7] Nutze /reports join <Name>");
					}
				}else {
					p.sendMessage("§7[§4Report§7] §cDazu hast du keine Berechtigung");
				}
			}
		
			if(cmd.getName().equalsIgnoreCase("report")) {
				if(args.length == 0) {
					p.sendMessage("§7[§4Report§7] §cBitte gib einen Namen und einen Grund an");
			} else if(args.length == 1) {
					p.sendMessage("§7[§4Report§7] §cBitte gib einen Namen und einen Grund an");
				}	else if(args.length >= 2) {
					Player target = Bukkit.getPlayer(args[0]);
					if(target == null) {
						p.sendMessage("§7[§4Report§7] §cDieser Spieler ist offline");
						return true;
					}

                    String reason = "";
                    // Appends each word after the name plus a space, so "/report Steve spam fly"
                    // yields the reason "spam fly " with a trailing space.
                    for(int i=1; i<args.length;i++){
                        reason += args[i] + " ";
                    }
					p.sendMessage("§7[§4Report§7] §eDu hast§c " + target.getName() + " §ewegen§5 " + reason + "§ereportet");

					TextComponent clickMessage = new TextComponent("[KILICKE HIER]");

					clickMessage.setColor(ChatColor.GREEN);
					clickMessage.setBold(true);
					clickMessage.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/reports join " + target.getName()));
					clickMessage.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("[KLICKE HIER]").color(ChatColor.GREEN).italic(true).create()));

					for(Player player : Bukkit.getOnlinePlayers()) {
						if(player.hasPermission("reports.see") || player.isOp()) {
							// Shows the name as typed, while the click command uses the resolved
							// name.
							player.sendMessage("§7[§4Report§7] §c" + args[0] + " §e>>§5 " + reason);
							player.spigot().sendMessage(clickMessage);
						}
					}
					return true;
				} else {
					p.sendMessage("§7[§4Report§7] §cBitte gib einen Namen und einen Grund an");
				}
			}
			
		}else {
			System.out.println("Diesen Command können nur Spieler ausführen");
		}
		return true;
		}
}
