// Stand-in for Bukkit's static entry point: the one server that this process runs.
package org.bukkit;

public class Bukkit {

	private static final Server server = new Server();

	public static Server getServer() {
		return server;
	}

}
