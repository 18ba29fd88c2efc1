// Stand-in for the Bukkit API (see README): the static way in to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * This list is live and modifiable here; Bukkit gives an unmodifiable view.
	 */
	public static Collection<? extends Player> getOnlinePlayers() {
		return server.players;
	}
}
