// Stand-in for Bukkit's CommandSender: whoever types a command; made as it is, the server console, which may use every command.
package org.bukkit.command;

public class CommandSender {

	/**
	 * Always true, even for null; Bukkit rejects a null permission name.
	 */
	public boolean hasPermission(String permission) {
		return true;
	}

	public void sendMessage(String message) {
		System.out.println("[console] " + message);
	}

}
