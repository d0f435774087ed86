/*
 * Switches players to adventure mode, either the sender when there is no argument or a named
 * online player when there is one; other argument counts print the /a usage text. Unlike the other
 * mode commands, its success messages begin with a "Lobby" prefix.
 */
package de.evdanix.cmd;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gm2 implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// A console or other non-player sender gets no reply, though the method still reaches
		// return true.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {
				if(!p.hasPermission("evdanix.gm.2") && !p.hasPermission("evdanix.gm.*")) {
					p.sendMessage("§4Du hast keine Rechte für diesen Command!");
				} else {
					p.sendMessage("§2Lobby §8× Dein Spielmodus wurde geändert");
					p.setGameMode(GameMode.ADVENTURE);
				}
			} else {
				
				if(args.length == 1) {
					
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null) {
						// Permission is checked only after the target is found, so rights are
						// never tested when the named player is offline.
						if(!p.hasPermission("evdanix.gm.2.other") && !p.hasPermission("evdanix.gm.*")) {
							p.sendMessage("§4Du hast keine Rechte für diesen Command!");
						} else {
							
							target.setGameMode(GameMode.ADVENTURE);
							target.sendMessage("§2Lobby §8× Du wurdest von §4" + p.getName() + " §8in den Gamemode 2 gesetzt");
							p.sendMessage("§2Lobby §8× Du hast §4 " + target.getName() + " §8in den Gamemode 2 gesetzt");
							
						}
					} else {
						p.sendMessage("§4Dieser Spieler ist nicht online");
					}
										
				} else {
					p.sendMessage("§cBitte benutze den §4Command §c/a oder /a [SPIELER]");
				}
				
			}

		}
		// Returning true tells Bukkit the command was handled, so it sends no usage text.
		return true;
	}
	
}
