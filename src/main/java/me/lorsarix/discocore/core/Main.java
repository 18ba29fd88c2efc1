/*
 * Starts the plug-in: on enable it writes the bundled config.yml if none exists yet, then gives
 * each command declared for the plug-in its executor object. The Ban executor alone is handed a
 * reference back to the plug-in.
 */
package me.lorsarix.discocore.core;

import me.lorsarix.discocore.commands.Ban;
import me.lorsarix.discocore.commands.Fly;
import me.lorsarix.discocore.commands.Gamemode;
import me.lorsarix.discocore.commands.LocatePlayer;
import me.lorsarix.discocore.commands.Tpall;
import me.lorsarix.discocore.commands.Unban;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		Ban ban = new Ban();
		// Set before the executor is registered, so the field is filled before any /ban can reach
		// it.
		ban.plugin = this;
		getCommand("ban").setExecutor(ban);
		getCommand("unban").setExecutor(new Unban());
		getCommand("fly").setExecutor(new Fly());
		Gamemode gamemode = new Gamemode();
		// One instance serves all four labels, so it has to tell them apart by the label or
		// command it is given.
		getCommand("gmc").setExecutor(gamemode);
		getCommand("gms").setExecutor(gamemode);
		getCommand("gma").setExecutor(gamemode);
		getCommand("gmsp").setExecutor(gamemode);
		getCommand("lp").setExecutor(new LocatePlayer());
		getCommand("tpall").setExecutor(new Tpall());
	}
}
