/*
 * Switches the sending player's game mode, with one command name per mode: gmc for creative, gms
 * for survival, gma for adventure and gmsp for spectator, each guarded by its own discocore
 * permission. A player already in the requested mode is told so and left unchanged; otherwise the
 * mode is set and confirmed.
 */
package me.lorsarix.discocore.commands;

import me.lorsarix.discocore.core.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {
	public Main plugin;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The sender is cast to Player before any check, so every branch assumes a player ran the
		// command.
		Player p = (Player) sender;
		// The command's registered name picks the branch, not the alias typed, so any alias of
		// these commands reaches the same mode.
		if (cmd.getName().equalsIgnoreCase("gmc")) {
			if (p.hasPermission("discocore.creative")) {
				// Comparing first keeps the mode change from running when nothing would change.
				if (p.getGameMode() == GameMode.CREATIVE) {
					sender.sendMessage(
							ChatColor.BLUE + "§cDiscoCore §8» §4You are already in §cCreative Mode");
				}

				else {
					p.setGameMode(GameMode.CREATIVE);
					sender.sendMessage(ChatColor.BLUE + "§cDiscoCore §8» §4You are now in §cCreative Mode");
				}
			} else {
				p.sendMessage(ChatColor.DARK_RED + "§cDiscoCore §8» §4No Permission");
			}
		} else if (cmd.getName().equalsIgnoreCase("gms")) {
			if (p.hasPermission("discocore.survival")) {
				if (p.getGameMode() == GameMode.SURVIVAL) {
					sender.sendMessage(ChatColor.BLUE + "§cDiscoCore §8» §4You are already in §cSurvival Mode");
				}

				else {
					p.setGameMode(GameMode.SURVIVAL);
					sender.sendMessage(ChatColor.BLUE + "§cDiscoCore §8» §4You are now in §cSurvival Mode");
				}
			} else {
				p.sendMessage(ChatColor.DARK_RED + "§cDiscoCore §8» §4No Permission");
			}
		}

		else if (cmd.getName().equalsIgnoreCase("gma")) {
			if (p.hasPermission("discocore.adventure")) {
				if (p.getGameMode() == GameMode.ADVENTURE) {
					sender.sendMessage(ChatColor.BLUE + "§cDiscoCore §8» §4You are already in §cAdventure Mode");
				}

				else {
					p.setGameMode(GameMode.ADVENTURE);
					sender.sendMessage(ChatColor.BLUE + "§cDiscoCore §8» §4You are now in §cAdventure Mode");
				}
			} else {
				p.sendMessage(ChatColor.DARK_RED + "§cDiscoCore §8» §4No Permission");
			}
		} else if (cmd.getName().equalsIgnoreCase("gmsp")) {
			if (p.hasPermission("discocore.spectator")) {
				if (p.getGameMode() == GameMode.SPECTATOR) {
					sender.sendMessage(ChatColor.BLUE + "§cDiscoCore §8» §4You are already in §cSpectator Mode");
				}

				else {
					p.setGameMode(GameMode.SPECTATOR);
					sender.sendMessage(ChatColor.BLUE + "§cDiscoCore §8» §4You are now in §cSpectator Mode");
				}
			} else {
				p.sendMessage(ChatColor.DARK_RED + "§cDiscoCore §8» §4No Permission");
			}
		}

		// Every path, including an unmatched command name, ends here with false.
		return false;
	}
}
