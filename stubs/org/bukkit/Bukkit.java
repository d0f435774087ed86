// Stand-in for the Bukkit API: the static entry point, backed by the stand-in server.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit {
	
	static StandInServer server;
	
	public static Player getPlayer(String name) {
		return server.players.get(name.toLowerCase());
	}
	
	public static PluginCommand getPluginCommand(String name) {
		return server.commands.get(name);
	}
}
