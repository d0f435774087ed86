/*
 * Binds the four mode commands to their executors when the plugin is enabled, then prints a banner
 * to standard output.
 */
package de.evdanix.main;

import de.evdanix.cmd.Gm0;
import de.evdanix.cmd.Gm1;
import de.evdanix.cmd.Gm2;
import de.evdanix.cmd.Gm3;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		
		// Commands
		
		getCommand("c").setExecutor(new Gm1());
		// Each label is looked up by name among the plugin's declared commands: s gets survival, a
		// gets adventure and sp gets spectator, alongside c for creative above.
		getCommand("s").setExecutor(new Gm0());
		getCommand("a").setExecutor(new Gm2());
		getCommand("sp").setExecutor(new Gm3());
		
		System.out.println("-----------------------------------");
		System.out.println("Speed Mode Plugin By ExampleDev");
		System.out.println("Bei Fehlern Bitte Melden");
		System.out.println("Skype: contact@mail.example");
		System.out.println("YouTube: ExampleChannel");
		System.out.println("Ansonsten Viel Spaß");
		System.out.println("------------------------------------");
	}
}
