// Stand-in for Bukkit's Player: a name, its permissions, and the state that the commands change, printed as it changes.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final String name;
	private final Set<String> permissions;
	private double health = 20;
	private int foodLevel = 20;
	private boolean allowFlight;
	private boolean flying;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	private void change(String what, Object from, Object to) {
		System.out.println("* " + name + " " + what + ": " + from + " -> " + to);
	}

	public double getMaxHealth() {
		return 20;
	}

	/**
	 * Accepts any value in this stub, while Bukkit's setHealth throws IllegalArgumentException
	 * outside 0 to getMaxHealth().
	 */
	public void setHealth(double health) {
		change("health", this.health, health);
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		change("food level", this.foodLevel, foodLevel);
		this.foodLevel = foodLevel;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		change("allow flight", this.allowFlight, allowFlight);
		this.allowFlight = allowFlight;
	}

	/**
	 * Has no allow-flight check here, while Bukkit throws IllegalArgumentException when flying is
	 * turned on and getAllowFlight() is false.
	 */
	public void setFlying(boolean flying) {
		change("flying", this.flying, flying);
		this.flying = flying;
	}

	public void setGameMode(GameMode gameMode) {
		change("game mode", this.gameMode, gameMode);
		this.gameMode = gameMode;
	}

}
