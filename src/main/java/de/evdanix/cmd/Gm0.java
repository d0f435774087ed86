/*
 * Switches players to survival mode. With no argument it acts on the sender, with one argument on
 * the named online player, and with more it only prints usage. Each branch first needs its own
 * permission node or the shared "evdanix.gm.*" node.
 */
package de.evdanix.cmd;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gm0 implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Senders that are not players skip everything and get no reply.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {
				if(!p.hasPermission("evdanix.gm.0") && !p.hasPermission("evdanix.gm.*")) {
					p.sendMessage("§4Du hast keine Rechte für diesen Command!");
				} else {
					p.sendMessage("§3Du bist nun im Gamemode 0");
					p.setGameMode(GameMode.SURVIVAL);
				}
			} else {
				
				if(args.length == 1) {
					
					Player target = Bukkit.getPlayer(args[0]);
					
					// A null target is tested before permissions, so any sender who names an
					// offline player gets the not-online message.
					if(target != null) {
						if(!p.hasPermission("evdanix.gm.0.other") && !p.hasPermission("evdanix.gm.*")) {
							p.sendMessage("§4Du hast keine Rechte für diesen Command!");
						} else {
							
							target.setGameMode(GameMode.SURVIVAL);
							target.sendMessage("§3Du wurdest von §4" + p.getName() + " §3in den Gamemode 0 gesetzt");
							p.sendMessage("§3Du hast §4" + target.getName() + " §3in den Gamemode 0 gesetzt");
							
						}
					} else {
						p.sendMessage("§4Dieser Spieler ist nicht online");
					}
										
				} else {
					p.sendMessage("§cBitte benutze den §4Command §c/s oder /s [SPIELER]");
				}
				
			}

		}
		return true;
	}
	
}
