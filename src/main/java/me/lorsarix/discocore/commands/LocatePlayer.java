/*
 * Prints a report on an online player for the lp command. After the discocore.lp permission and
 * argument checks, it resolves the first argument to a player and sends the caller one line each
 * for name, world, coordinates, facing, player time, game mode, flight, health, exhaustion and bed
 * spawn. Any sender can run it, the console included, since the sender is never cast to Player.
 */
package me.lorsarix.discocore.commands;

import me.lorsarix.discocore.core.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LocatePlayer implements CommandExecutor {

	public Main plugin;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// This tests the label as typed rather than the command name, so it only runs when invoked
		// literally as lp; any other label returns false.
		if (commandLabel.equalsIgnoreCase("lp")) {
			CommandSender p = sender;
			if (!p.hasPermission("discocore.lp")) {
				p.sendMessage(ChatColor.DARK_RED + "§cDiscoCore §8» §4No Permission");
				return true;
			} else if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "§cDiscoCore §8» §4Please specify a player!");
				return true;
			}
			// Only online players resolve; a null result means there is no online match and ends
			// with a not-found message.
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "§cDiscoCore §8» §4Could not find player " + ChatColor.RED + args[0]
						+ ChatColor.DARK_RED + "!");
				return true;
			}

			p.sendMessage("§cDiscoCore §8| §aSuccessfully §4found player: " + ChatColor.RED + target.getName());
			p.sendMessage("§4Username §8» " + ChatColor.RED + target.getName());
			p.sendMessage("§4World §8» " + ChatColor.RED + target.getWorld().getName());
			p.sendMessage("§4X §8» " + ChatColor.RED + target.getLocation().getX());
			p.sendMessage("§4Y §8» " + ChatColor.RED + target.getLocation().getY());
			p.sendMessage("§4Z §8» " + ChatColor.RED + target.getLocation().getZ());
			p.sendMessage("§4Yaw §8» " + ChatColor.RED + target.getLocation().getYaw());
			p.sendMessage("§4Pitch §8» " + ChatColor.RED + target.getLocation().getPitch());
			p.sendMessage("§4Player Time §8» " + ChatColor.RED + target.getPlayerTime());
			p.sendMessage("§4Time Offset §8» " + ChatColor.RED + target.getPlayerTimeOffset());
			p.sendMessage("§4Gamemode §8» " + ChatColor.RED + target.getGameMode());
			p.sendMessage("§4Player Flying §8» " + ChatColor.RED + target.isFlying());
			p.sendMessage("§4Health §8» " + ChatColor.RED + target.getHealth());
			p.sendMessage("§4Hunger §8» " + ChatColor.RED + target.getExhaustion());
			// A null bed spawn location is reported as Never Slept; otherwise its coordinates and
			// world name are printed, separated by commas.
			if (target.getBedSpawnLocation() != null) {
				p.sendMessage("§4Bed §8» " + ChatColor.RED + target.getBedSpawnLocation().getX() + ", "
						+ target.getBedSpawnLocation().getY() + ", " + target.getBedSpawnLocation().getZ()
						+ ChatColor.RED + ", " // has slept
						+ target.getBedSpawnLocation().getWorld().getName());
			} else {
				p.sendMessage("§4Bed §8» " + ChatColor.RED + "Never Slept");
			}
			return true;
		}
		return false;
	}
}
