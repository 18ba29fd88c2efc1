/*
 * Teleports every online player to the sender's position and tells each of them who they were
 * moved to, provided the sender holds discocore.tpall.
 */
package me.lorsarix.discocore.commands;

import me.lorsarix.discocore.core.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpall implements CommandExecutor {
	public Main plugin;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// Matching on the typed label means only tpall itself triggers this, and a sender without
		// the permission falls through to return false.
		if (commandLabel.equalsIgnoreCase("tpall")) {
			Player p = (Player) sender;
			if (!p.hasPermission("discocore.tpall")) {
				p.sendMessage(ChatColor.DARK_RED + "You do not have access to that command!");
			} else {
				p.sendMessage("§cDiscoCore §8| §aSuccessfully §4Teleported all players!");
				for (Player playersOnline : Bukkit.getOnlinePlayers()) {
					playersOnline.teleport(p);
					playersOnline.sendMessage("§cDiscoCore §8| §4Teleported Everyone to " + p.getName());
				}
				return true;
			}
		}
		return false;
	}
}
