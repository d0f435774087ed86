// Stand-in for the Bukkit API: the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	
	public void onEnable() {
	}
	
	/** The command that plugin.yml declares under this name, else null. */
	public PluginCommand getCommand(String name) {
		return Bukkit.getPluginCommand(name);
	}
}
