/*
 * Switches players to creative mode, splitting on argument count: none targets the sender, one
 * targets a named online player, and any other count prints the /c usage text.
 */
package de.evdanix.cmd;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gm1 implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {
				// Either the mode-specific node or the shared "evdanix.gm.*" node grants self-use;
				// both are tested by name.
				if(!p.hasPermission("evdanix.gm.1") && !p.hasPermission("evdanix.gm.*")) {
					p.sendMessage("§4Du hast keine Rechte für diesen Command!");
				} else {
					p.sendMessage("§3Du bist nun im Gamemode 1");
					p.setGameMode(GameMode.CREATIVE);
				}
			} else {
				
				if(args.length == 1) {
					
					// Bukkit.getPlayer finds only players who are currently online and returns
					// null otherwise, which the next check turns into the not-online message.
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null) {
						if(!p.hasPermission("evdanix.gm.1.other") && !p.hasPermission("evdanix.gm.*")) {
							p.sendMessage("§4Du hast keine Rechte für diesen Command!");
						} else {
							
							target.setGameMode(GameMode.CREATIVE);
							// The target is told who changed their mode, and the sender gets a
							// confirmation, so both players see a message.
							target.sendMessage("§3Du wurdest von §4" + p.getName() + " §3in den Gamemode 1 gesetzt");
							p.sendMessage("§3Du hast §4" + target.getName() + " §3in den Gamemode 1 gesetzt");
							
						}
					} else {
						p.sendMessage("§4Dieser Spieler ist nicht online");
					}
										
				} else {
					p.sendMessage("§cBitte benutze den §4Command §c/c oder /c [SPIELER]");
				}
				
			}

		}
		return true;
	}
	
}
