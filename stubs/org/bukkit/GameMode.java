// Stand-in for Bukkit's GameMode: the four game modes that a player can be in.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
