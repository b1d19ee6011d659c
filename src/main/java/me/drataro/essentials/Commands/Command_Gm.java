/*
 * Sets a game mode from a digit 0 to 3, either for the sending player or for a named online
 * player, after a permission check. The chat prefix and the permission name are read again from
 * config.yml on every call.
 */
package me.drataro.essentials.Commands;

import java.io.File;
import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Command_Gm implements CommandExecutor {

	/**
	 * MODES and NAMES are parallel arrays: index i pairs a mode with its German name, so both must
	 * be reordered together.
	 */
	private static final GameMode[] MODES = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
	private static final String[] NAMES = {"Überlebensmodus", "Kreativmodus", "Abenteuermodus", "Zuschauermodus"};

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		File file = new File("plugins/MiniEssentials", "config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String prefix = cfg.getString("Prefix");
		// Turns '&' colour codes into '§' ones, so the default "&b[Essentials]" is sent as
		// "§b[Essentials]".
		prefix = ChatColor.translateAlternateColorCodes('&', prefix);
		String permission = cfg.getString("gm-permission");
		
		if(sender.hasPermission(permission)) {
			int mode = -1;
			// && binds before ||, so one argument is accepted only from a Player and two from any
			// sender. The console with one argument, or anyone with three, keeps mode at -1 and
			// gets the usage line.
			if(args.length == 1 && sender instanceof Player || args.length == 2) {
				// The digit's position is the mode index: "3" gives 3, SPECTATOR, while "7" or
				// "creative" gives -1.
				mode = Arrays.asList("0", "1", "2", "3").indexOf(args[0]);
			}
			if(mode == -1) {
				sender.sendMessage(prefix + " §7Verwendung: §c/gm <0|1|2|3> <player>");
			} else if(args.length == 1) {
				((Player)sender).setGameMode(MODES[mode]);
				sender.sendMessage(prefix + " §7Du bist nun im §a" + NAMES[mode] + "§7!");
			} else {
				// The reply echoes args[1] as typed, not the player's stored name.
				Player target = Bukkit.getServer().getPlayer(args[1]);
				if(target == null) {
					sender.sendMessage(prefix + " §7Der Spieler " + args[1] + " ist nicht online!");
				} else {
					target.setGameMode(MODES[mode]);
					sender.sendMessage(prefix + " §7Der Spieler " + args[1] + " ist nun im §a" + NAMES[mode] + "§7!");
					target.sendMessage("§7Du bist nun im §a" + NAMES[mode] + "§7!");
				}
			}
		} else {
			sender.sendMessage("§cDazu hast du keine Rechte!");
		}
		
		// Returns true on every path, including usage and denial, because each branch has already
		// answered the sender itself.
		return true;
	}

}
