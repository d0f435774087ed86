/*
 * Switches players to spectator mode. No argument changes the sender, one argument changes the
 * named online player, and two or more print the /sp usage text. Senders that are not players get
 * no response.
 */
package de.evdanix.cmd;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gm3 implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// Self-use needs "evdanix.gm.3" or "evdanix.gm.*"; without either, the sender's mode
			// is left as it was.
			if(args.length == 0) {
				if(!p.hasPermission("evdanix.gm.3") && !p.hasPermission("evdanix.gm.*")) {
					p.sendMessage("§4Du hast keine Rechte für diesen Command!");
				} else {
					p.sendMessage("§3Du bist nun im Gamemode 3");
					p.setGameMode(GameMode.SPECTATOR);
				}
			} else {
				
				if(args.length == 1) {
					
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null) {
						// Changing another player needs "evdanix.gm.3.other" or the wildcard; plain
						// "evdanix.gm.3" covers only the sender.
						if(!p.hasPermission("evdanix.gm.3.other") && !p.hasPermission("evdanix.gm.*")) {
							p.sendMessage("§4Du hast keine Rechte für diesen Command!");
						} else {
							
							// The mode is set before either message goes out, so the confirmations
							// describe a change already made.
							target.setGameMode(GameMode.SPECTATOR);
							target.sendMessage("§3Du wurdest von §4 " + p.getName() + " §3in den Gamemode 3 gesetzt");
							p.sendMessage("§3Du hast §4" + target.getName() + " §3in den Gamemode 3 gesetzt");
							
						}
					} else {
						p.sendMessage("§4Dieser Spieler ist nicht online");
					}
										
				} else {
					// An argument count of two or more lands here.
					p.sendMessage("§cBitte benutze den §4Command §c/sp oder /sp [SPIELER]");
				}
				
			}

		}
		return true;
	}
	
}
