/*
 * Plugin entry point: on enable it binds the fly, gm, heal and feed commands to their executors,
 * then writes a default config.yml if none exists. The executors reload that same file on each
 * command, so the defaults written here supply the Prefix and permission keys they read. Apart
 * from this, enable and disable only log to standard output.
 */
package me.drataro.essentials.main;

import java.io.File;
import java.io.IOException;

import me.drataro.essentials.Commands.Command_Feed;
import me.drataro.essentials.Commands.Command_Fly;
import me.drataro.essentials.Commands.Command_Gm;
import me.drataro.essentials.Commands.Command_Heal;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

		public static File file;
		public static FileConfiguration cfg;
	
	public void onEnable() {
		System.out.println("[MiniEssentials] MiniEssentials wurde aktiviert!");
		// Executors are bound before the config is created, which works because they read the file
		// only when a command runs.
		this.getCommand("fly").setExecutor(new Command_Fly());
		this.getCommand("gm").setExecutor(new Command_Gm());
		this.getCommand("heal").setExecutor(new Command_Heal());
		this.getCommand("feed").setExecutor(new Command_Feed());
		this.createConfig();
	}
	
	public void onDisable() {
		System.out.println("[MiniEssentials] MiniEssentials wurde deaktiviert!");
	}
	
	private void createConfig() {
		File file = new File("plugins/MiniEssentials", "config.yml");
		// An existing file is left untouched, so user edits survive restarts, but keys missing
		// from it are not filled in.
		if(file.exists()) return;
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// The prefix uses '&' colour codes that the executors translate when sending.
		cfg.set("Prefix", "&b[Essentials]");
		cfg.set("fly-permission", "mini.fly");
		cfg.set("gm-permission", "mini.gm");
		cfg.set("heal-permission", "mini.heal");
		cfg.set("feed-permission", "mini.feed");
		try {
			cfg.save(file);
			System.out.println("[MiniEssentials] Config wurde erstellt!");
		} catch (IOException e)	 {
			System.out.println("[MiniEssentials] Error! Config wurde nicht erstellt");
			e.printStackTrace();
		}
	}

}
