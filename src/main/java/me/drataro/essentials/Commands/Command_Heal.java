/*
 * Restores health to the maximum for the sender or a named online player. Access is gated by the
 * heal-permission node from the config file, which is reloaded with the chat prefix on every call.
 * A console may heal others by name, but with no argument it gets the usage message, since the
 * self-heal branch requires a Player sender.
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

public class Command_Heal implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		File file = new File("plugins/MiniEssentials", "config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String prefix = cfg.getString("Prefix");
		prefix = ChatColor.translateAlternateColorCodes('&', prefix);
		String permission = cfg.getString("heal-permission");
		
		if(sender.hasPermission(permission)) {
			if(args.length == 0 && sender instanceof Player p) {
				// Health is set to the player's own current maximum, so a changed max is
				// respected; a max of 40 heals to 40.
				p.setHealth(p.getMaxHealth());
				p.sendMessage(prefix + " §7Du wurdest §ageheilt§7!");
			} else if(args.length == 1) {
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(target == null) {
					sender.sendMessage(prefix + " §7Der Spieler " + args[0] + " ist nicht online!");
				} else {
					target.setHealth(target.getMaxHealth());
					// The reply echoes args[0] as typed rather than the matched player's name.
					sender.sendMessage(prefix + " §7Der Spieler " + args[0] + " wurde §ageheilt§7!");
					target.sendMessage("§7Du wurdest §ageheilt§7!");
				}
			} else {
				sender.sendMessage(prefix + " §7Verwendung: §c/heal <player>");
			}
		} else {
			sender.sendMessage("§cDazu hast du keine Rechte!");
		}
		
		return true;
	}

}
