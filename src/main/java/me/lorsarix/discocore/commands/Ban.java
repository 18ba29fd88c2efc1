/*
 * Handles the ban command. After checking the discocore.ban permission and that a name was given,
 * it looks up an online player by the first argument, kicks them with the configured "Ban Message"
 * text, marks them banned and announces the ban to the whole server. The plugin field must be set
 * to the Main instance before any call, since the config is read through it.
 */
package me.lorsarix.discocore.commands;

import me.lorsarix.discocore.core.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Ban implements CommandExecutor {
	public Main plugin;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("ban")) {
			if (!sender.hasPermission("discocore.ban")) {
				sender.sendMessage(ChatColor.DARK_RED + "§cDiscoCore §8» §4No Permission");
				return true;
			}
			// With no arguments nothing is banned, and the sender only gets a hint to name a
			// player.
			if (args.length == 0) {
				String message = plugin.getConfig().getString("Ban Message");
				if (sender instanceof ConsoleCommandSender) {
					message = message.replaceAll("%sender", "Console");
				} else if (sender instanceof Player) {
					message = message.replaceAll("%sender", ((Player) sender).getDisplayName());
				} else {
					message = message.replaceAll("%sender", sender.getName());
				}
				sender.sendMessage(ChatColor.RED + "§cDiscoCore §8» §4Please specify a player!");
				return true;
			}
			// Only online players can be found here, so an offline name takes the not-found
			// branch.
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "§cDiscoCore §8» §4Could not find player " + ChatColor.RED + args[0]
						+ ChatColor.DARK_RED + "!");
				return true;
			}

			target.kickPlayer(
					ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Ban Message")));
			target.setBanned(true);
			Bukkit.getServer()
					.broadcastMessage(ChatColor.RED + sender.getName() + ChatColor.RED + " -" + ChatColor.RED
							+ " Has Banned " + ChatColor.RED + target.getName() + ChatColor.RED
							+ " From the server!");
		}
		return false;
	}
}
