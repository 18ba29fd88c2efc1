// Stand-in for the Bukkit API (see README): a player by name, online or not; the server keeps bans by name.
package org.bukkit;

public interface OfflinePlayer {
	String getName();

	default boolean isBanned() {
		return Bukkit.server.bans.contains(getName());
	}

	default void setBanned(boolean banned) {
		if (banned) {
			Bukkit.server.bans.add(getName());
		} else {
			Bukkit.server.bans.remove(getName());
		}
	}
}
