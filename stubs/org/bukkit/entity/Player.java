// Stand-in for the Bukkit API (see README): an online player of the stand-in server, who prints what they are told.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender, OfflinePlayer {
	private final String name;
	private final boolean op;
	private final PrintStream console;
	private Location location;
	private Location bedSpawnLocation;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;

	public Player(String name, boolean op, PrintStream console, Location location) {
		this.name = name;
		this.op = op;
		this.console = console;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		console.println("[" + name + "] " + message.replaceAll("§.", ""));
	}

	// Undeclared permissions default to op, as in Bukkit.
	@Override
	public boolean hasPermission(String name) {
		return op;
	}

	/**
	 * Prints the kick text as an ordinary chat line and drops the player from the online list at
	 * once; Bukkit shows it on the kicked player's disconnect screen.
	 */
	public void kickPlayer(String message) {
		sendMessage(message);
		Bukkit.getOnlinePlayers().remove(this);
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public boolean teleport(Player destination) {
		return teleport(destination.getLocation());
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public long getPlayerTime() {
		return 0;
	}

	public long getPlayerTimeOffset() {
		return 0;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	/**
	 * Fixed at false even after setAllowFlight(true); Bukkit reports whether the player is in
	 * flight right now.
	 */
	public boolean isFlying() {
		return false;
	}

	public double getHealth() {
		return 20;
	}

	public float getExhaustion() {
		return 0;
	}

	public Location getBedSpawnLocation() {
		return bedSpawnLocation;
	}

	public void setBedSpawnLocation(Location location) {
		bedSpawnLocation = location;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}
}
