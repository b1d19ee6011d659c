/*
 * Handles the feed command. Each call reloads the plugin's YAML config for the chat prefix and the
 * feed-permission node, then sets the food level of either the sender or one named online player
 * to 20. The sender is cast to Player before any check. Every path returns true, so the server
 * never adds its own usage reply.
 */
package me.drataro.essentials.Commands;

import java.io.File;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Command_Feed implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The config is read from disk on every call, so edits to the file take effect without a
		// restart.
		File file = new File("plugins/MiniEssentials", "config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String prefix = cfg.getString("Prefix");
		// Turns '&' codes such as &b into the section-sign colour codes that chat displays.
		prefix = ChatColor.translateAlternateColorCodes('&', prefix);
		String permission = cfg.getString("feed-permission");
		
		Player p = (Player)sender;
		
		if(p.hasPermission(permission)) {
			if(args.length == 0) {
				// 20 is a full food bar.
				p.setFoodLevel(20);
				p.sendMessage(prefix + " §7Du hast nun §akeinen§7 Hunger mehr!");
			} else if(args.length == 1) {
				// getPlayer looks up an online player by name; null means nobody matched.
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(target == null) {
					p.sendMessage(prefix + " §7Der Spieler " + args[0] + " ist nicht online!");
				} else {
					target.setFoodLevel(20);
					p.sendMessage(prefix + " §7Der Spieler " + args[0] + " hat nun §akeinen §7Hunger mehr!");
					target.sendMessage("§7Du hast nun §akeinen§7 Hunger mehr!");
				}
			} else {
				p.sendMessage(prefix + " §7Verwendung: §c/feed <player>");
			}
		} else {
			p.sendMessage("§cDazu hast du keine Rechte!");
		}
		
		return true;
	}

}
