/*
 * Toggles whether the sending player may fly by flipping the current allow-flight flag and telling
 * them the new state; a sender without discocore.fly gets no change and no message.
 */
package me.lorsarix.discocore.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // The sender is cast straight to Player, so the command must come from a player.
        Player player = (Player)sender;

        if (cmd.getName().equalsIgnoreCase("fly") && player.hasPermission("discocore.fly")) {
            if (player.getAllowFlight()) {
                player.setAllowFlight(false);
                player.sendMessage(ChatColor.BLUE + "§cDiscoCore §8» §cDisabled §4Fly");
            }
            else if (!player.getAllowFlight()) {
                player.setAllowFlight(true);
                player.sendMessage(ChatColor.BLUE + "§cDiscoCore §8» §aEnabled §4Fly");
            }
        }
        return false;
    }
}
