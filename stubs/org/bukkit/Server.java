// Stand-in for the Minecraft server: enables the plug-in that plugin.yml names and hands it the commands that players type.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Player> players = new HashMap<>();

	/**
	 * Matches only the whole name, ignoring case, in this stub, while Bukkit's getPlayer also
	 * accepts the start of an online player's name.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		players.put(name.toLowerCase(), player);
		return player;
	}

	public JavaPlugin enable() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.getServer();
		for(String arg : args) {
			String[] parts = arg.split("=", 2);
			server.join(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]);
		}
		JavaPlugin plugin = server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if(words[0].isEmpty()) continue;
			CommandSender player = words[0].equals("console") ? new CommandSender() : server.getPlayer(words[0]);
			String label = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
			Command command = plugin.getCommand(label);
			if(player == null) {
				System.out.println("Unknown player: " + words[0]);
			} else if(command == null) {
				System.out.println("Unknown command: /" + label);
			} else {
				command.execute(player, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}

}
