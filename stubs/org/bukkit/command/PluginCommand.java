// Stand-in for the Bukkit API: a plug-in's command and its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	
	private CommandExecutor executor;
	
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	
	/** Runs the executor; when it returns false, the sender gets the usage, which plugin.yml leaves at "/label". */
	public void execute(CommandSender sender, String label, String[] args) {
		if(!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage("/" + label);
		}
	}
}
