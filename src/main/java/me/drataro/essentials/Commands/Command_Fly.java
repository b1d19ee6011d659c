/*
 * Toggles flight for the sender or a named online player. The prefix and the fly-permission node
 * are read fresh from the MiniEssentials config file on each call. Allowing flight and actually
 * flying are switched together, so enabling puts the player straight into flight and disabling
 * ends it at once. Unlike the feed command, a non-player sender such as the console can still
 * target someone by name.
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

public class Command_Fly implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		File file = new File("plugins/MiniEssentials", "config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String prefix = cfg.getString("Prefix");
		prefix = ChatColor.translateAlternateColorCodes('&', prefix);
		String permission = cfg.getString("fly-permission");
		
		// The permission check comes before argument handling, so a denied sender never learns
		// whether a named target is online.
		if(!sender.hasPermission(permission)) {
			sender.sendMessage("§cDazu hast du keine Rechte!");
		} else {
			// The pattern match binds p only for player senders, so a console with no argument
			// falls through to the usage message.
			if(args.length == 0 && sender instanceof Player p) {
				// The current allow-flight flag decides the direction: true turns both flags off,
				// false turns both on.
				if(p.getAllowFlight()) {
					p.setAllowFlight(false);
					p.setFlying(false);
					p.sendMessage(prefix + " §7Dein Flugmodus wurde §cdeaktiviert§7!");
				} else {
					p.setAllowFlight(true);
					p.setFlying(true);
					p.sendMessage(prefix + " §7Dein Flugmodus wurde §aaktiviert§7!");
				}
			} else if(args.length == 1) {
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(target == null) {
					sender.sendMessage(prefix + " §7Der Spieler " + args[0] + " ist nicht online!");
				} else {
					if(target.getAllowFlight()) {
						target.setAllowFlight(false);
						target.setFlying(false);
						sender.sendMessage(prefix + " §7Der Flugmodus von " + args[0] + " wurde §cdeaktiviert§7!");
						// The target's notice carries no prefix, while the sender's reply does.
						target.sendMessage("§7Dein Flugmodus wurde §cdeaktiviert§7!");
					} else {
						target.setAllowFlight(true);
						target.setFlying(true);
						sender.sendMessage(prefix + " §7Der Flugmodus von " + args[0] + " wurde §aaktiviert§7!");
						target.sendMessage("§7Dein Flugmodus wurde §aaktiviert§7!");
					}
				}
			} else {
				sender.sendMessage(prefix + " §7Verwendung: §c/fly <player>");
			}
		}
		return true;
	}

}
