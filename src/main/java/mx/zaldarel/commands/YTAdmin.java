/*
 * Handles an admin command. With no arguments it prints the same help banner as the other
 * commands; "reload" reloads the config and messages for holders of yttools.reload and confirms
 * with the Other.ReloadMSG text; "secreto" sends a fixed message. Subcommand names are matched
 * ignoring case. Only the banner and unknown subcommands return false, which lets Bukkit add the
 * usage text.
 */
package mx.zaldarel.commands;

import mx.zaldarel.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class YTAdmin
  implements CommandExecutor {

	/**
	 * Assigned only by the constructor and used for every config read and reload.
	 */
	private Main plugin;
	public YTAdmin(Main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// This branch has no return of its own: control skips the else-if chain and ends at the
		// final return false, so the usage text follows the banner.
		if (args.length == 0) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&m--------------------------------------"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lYT&f&lTools &e1.0 &7| &ePlugin Made for EXAMPLESERVER"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b/yt &fPrincipal Command, for help"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b/yta reload &fReload configurations and messages"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b/yt live [URL OF YOUR LIVE] &fAnnounce your Live"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b/yt video [URL OF YOUR VIDEO] &fAnnounce your Video of server"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b/ytlist list &fList of all youtube members."));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b/newnick [newnick] &fChange your Name."));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7https://members.example/plugin-author/"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&m--------------------------------------"));
          }
          else if (args[0].equalsIgnoreCase("reload")) {
            if (sender.hasPermission("yttools.reload")) {
              // The config reference is taken after both reloads, so the confirmation is read
              // from the freshly loaded file.
              this.plugin.reloadConfig();
              this.plugin.reloadMessages();
              FileConfiguration config = this.plugin.getConfig();
              sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Other.ReloadMSG")));
            } else {
              FileConfiguration config = this.plugin.getConfig();
              sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Other.NoPermission")));
            }
            // Returned whether or not the permission check passed.
            return true;
          }
          else if (args[0].equalsIgnoreCase("secreto")) {
            // No permission check is made here, so any sender, console included, gets this
            // message.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cSecret command jiji, thanks for download my plugin!"));
            return true;
          }
          // Reached after the banner or for any unrecognised first argument.
          return false;
	}

}
