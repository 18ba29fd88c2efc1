/*
 * Lifts a ban by name. It checks the discocore.ban permission, the same one the ban command uses,
 * then looks up the named player through the offline-player lookup and clears the banned flag. The
 * sender is told the player was unbanned whether or not a ban was in place.
 */
package me.lorsarix.discocore.commands;

import me.lorsarix.discocore.core.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Unban implements CommandExecutor {
    public Main plugin;
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if(cmd.getName().equalsIgnoreCase("unban")){
            if(!sender.hasPermission("discocore.ban")){
                sender.sendMessage(ChatColor.DARK_RED + "§cDiscoCore §8» §4No Permission");
                return true;
            }
            if(args.length == 0){
                sender.sendMessage(ChatColor.RED + "§cDiscoCore §8» §4Please specify a player!");
                return true;
            }
            // The offline-player lookup accepts names that are not online, which a banned player
            // normally is not.
            OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(args[0]);
            if(player == null){
                sender.sendMessage(ChatColor.RED + "§cDiscoCore §8» §4Could not find player " + ChatColor.RED + args[0] + ChatColor.DARK_RED + "!");
                return true;
            }
            if(player.isBanned()){
                player.setBanned(false);
            }
            sender.sendMessage(ChatColor.RED + sender.getName() + ChatColor.RED + " -" + ChatColor.RED + " Unbanned " + ChatColor.RED + player.getName() + ChatColor.RED + "!");
            return true;
        }
        return false;
    }
}
