// Stand-in for Bukkit's CommandExecutor: what handles a command that the server hands on.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

}
