// Stand-in for a Bukkit server: loads the plug-in from plugin.yml, enables it, then reads console lines:
// "join NAME [NODE ...]" brings a player online holding exactly those nodes, "NAME /LABEL [ARGS ...]"
// lets that player type a command, "/LABEL [ARGS ...]" lets the console type it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	
	final Map<String, Player> players = new HashMap<>();
	final Map<String, PluginCommand> commands = new HashMap<>();
	private final PrintStream out;
	
	private StandInServer(PrintStream out) {
		this.out = out;
	}
	
	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
	}
	
	/** Runs the server on these console lines; all it and the plug-in print goes to out. */
	public static void run(BufferedReader in, PrintStream out) throws Exception {
		PrintStream console = System.out;
		System.setOut(out);
		try {
			Bukkit.server = new StandInServer(out);
			Bukkit.server.enable();
			for(String line; (line = in.readLine()) != null;) {
				if(!line.isBlank()) {
					Bukkit.server.type(line.trim().split("\\s+"));
				}
			}
		} finally {
			System.setOut(console);
		}
	}
	
	private void enable() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put(name.toString(), new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}
	
	private void type(String[] words) {
		if(words[0].equals("join")) {
			players.put(words[1].toLowerCase(), new OnlinePlayer(words[1], Arrays.asList(words).subList(2, words.length)));
			return;
		}
		boolean console = words[0].startsWith("/");
		CommandSender sender = console ? new Sender("console", List.of()) : players.get(words[0].toLowerCase());
		int at = console ? 0 : 1;
		if(sender == null || at >= words.length) {
			out.println("Unknown player or no command: " + String.join(" ", words));
			return;
		}
		String label = words[at].substring(1);
		PluginCommand command = commands.get(label);
		if(command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}
	
	private class Sender implements CommandSender {
		
		private final String name;
		private final List<String> nodes;
		
		Sender(String name, List<String> nodes) {
			this.name = name;
			this.nodes = nodes;
		}
		
		@Override
		public void sendMessage(String message) {
			// Prints to the output stream with a [name] prefix, unlike Bukkit, which delivers the
			// message to the player.
			out.println("[" + name + "] " + message);
		}
		
		@Override
		public boolean hasPermission(String node) {
			// Only the exact nodes given at join count here, unlike Bukkit, which also resolves
			// permission defaults and declared children.
			return nodes.contains(node);
		}
		
		@Override
		public String getName() {
			return name;
		}
	}
	
	private class OnlinePlayer extends Sender implements Player {
		
		OnlinePlayer(String name, List<String> nodes) {
			super(name, nodes);
		}
		
		@Override
		public void setGameMode(GameMode mode) {
			// Only prints NAME: MODE and stores nothing, unlike Bukkit, where the player's game
			// mode changes.
			out.println(getName() + ": " + mode);
		}
	}
}
