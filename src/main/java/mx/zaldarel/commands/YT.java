/*
 * Handles a player-facing command whose first argument, matched ignoring case, picks the action.
 * With no arguments it prints a fixed help banner; "secret" reloads the plugin's configuration and
 * messages for holders of yttools.reload; "live" and "video" each send the sender a confirmation
 * and broadcast four configured lines to the whole server, gated by yttools.live and
 * yttools.video. Every message except the banner is read from the plugin's config at the moment it
 * is sent, and every string passes through translateAlternateColorCodes so '&' codes become
 * colours.
 */
package mx.zaldarel.commands;

import mx.zaldarel.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class YT implements CommandExecutor {
	public YT(Main plugin) {this.plugin = plugin;}
	/**
	 * Assigned only by the constructor and used for every config read, reload and broadcast below.
	 */
	private Main plugin;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Returning false after the banner makes Bukkit also send the command's usage text from
		// plugin.yml.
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
            return false;
        }
        // Both the success and the no-permission outcome of this branch return true, so no usage
        // text is added after either message.
        if (args[0].equalsIgnoreCase("secret")) {
        	/*
        	 * Comando secreto: recarga la configuracion y los mensajes
        	 */
        	if(sender.hasPermission("yttools.reload")) {
        		//Si si tiene permiso se realiza la accion deseada!
        		plugin.reloadConfig();
        		// Runs after reloadConfig and before getConfig, so the confirmation below is read
        		// from the freshly loaded file and shows any edits made to it.
        		plugin.reloadMessages();
        		FileConfiguration config = this.plugin.getConfig();
        		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Other.Reload")));
        	} else {
        		FileConfiguration config = this.plugin.getConfig();
        		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Other.NoPermission")));
        	}
        return true;
        }
        // The "live" and "video" branches follow the same steps and differ only in the permission
        // node and the config keys they read.
        if (args[0].equalsIgnoreCase("live")) {
        	if (sender.hasPermission("yttools.live")) {
        		// Exactly one argument means the subcommand was given with no URL; the sender is
        		// told more arguments are needed and nothing is broadcast.
        		if (args.length == 1) {
        			 FileConfiguration config = this.plugin.getConfig();
                     sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Other.NeedMoreArguments")));
                     return true;
        		} else {
        			String mensaje = "";
        			// Joins every argument after the subcommand, each followed by a space: args
        			// {"live", "a", "b"} gives "a b ", so the %url% text always ends with a
        			// trailing space.
        			for (int i = 1; i <= args.length - 1; i++) {
        			      mensaje = mensaje + args[i] + " ";
        			    }
        			FileConfiguration announceConfig = this.plugin.getConfig();
        			// The confirmation goes only to the sender, while the four lines below go to
        			// every online player through broadcastMessage.
        			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', announceConfig.getString("YT.AnnounceLiveConfirmMSG")));
        			this.plugin.getServer().broadcastMessage(
        	         ChatColor.translateAlternateColorCodes('&', announceConfig.getString("YT.LiveLine1").replace("%player%", sender.getName()).replace("%url%", mensaje)));
        	       this.plugin.getServer().broadcastMessage(
        	         ChatColor.translateAlternateColorCodes('&', announceConfig.getString("YT.LiveLine2").replace("%player%", sender.getName()).replace("%url%", mensaje)));
        	       // LiveLine3 has only %url% replaced; a %player% token written in that line is
        	       // broadcast as it stands.
        	       this.plugin.getServer().broadcastMessage(
        		         ChatColor.translateAlternateColorCodes('&', announceConfig.getString("YT.LiveLine3").replace("%url%", mensaje)));
        	       this.plugin.getServer().broadcastMessage(
        		         ChatColor.translateAlternateColorCodes('&', announceConfig.getString("YT.LiveLine4").replace("%player%", sender.getName()).replace("%url%", mensaje)));
        	       return true;
        			
        		}
        	} else {
        		// Without yttools.live the sender gets the NoPermission text and true is returned,
        		// so Bukkit adds no usage text.
        		FileConfiguration config = this.plugin.getConfig();
        		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Other.NoPermission")));
        	return true;
        	}
        	} else
        if (args[0].equalsIgnoreCase("video")) {
          if (sender.hasPermission("yttools.video")) {
            if (args.length == 1) {
              FileConfiguration config = this.plugin.getConfig();
              sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Other.NeedMoreArguments")));
              return true;
            }
            String mensaje = "";
            for (int i = 1; i <= args.length - 1; i++) {
              mensaje = mensaje + args[i] + " ";
            }
            FileConfiguration announceConfig = this.plugin.getConfig();
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', announceConfig.getString("YT.AnnounceVideoConfirmMSG")));
            this.plugin.getServer().broadcastMessage(
              ChatColor.translateAlternateColorCodes('&', announceConfig.getString("YT.VideoLine1").replace("%player%", sender.getName()).replace("%url%", mensaje)));
            this.plugin.getServer().broadcastMessage(
              ChatColor.translateAlternateColorCodes('&', announceConfig.getString("YT.VideoLine2").replace("%player%", sender.getName()).replace("%url%", mensaje)));
            // As with the live announcement, VideoLine3 has only %url% replaced, so a %player%
            // token in it is broadcast unchanged.
            this.plugin.getServer().broadcastMessage(
         		 ChatColor.translateAlternateColorCodes('&', announceConfig.getString("YT.VideoLine3").replace("%url%", mensaje)));
            this.plugin.getServer().broadcastMessage(
         		 ChatColor.translateAlternateColorCodes('&', announceConfig.getString("YT.VideoLine4").replace("%player%", sender.getName()).replace("%url%", mensaje)));

            return true;
          }
          FileConfiguration config = this.plugin.getConfig();
          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Other.NoPermission")));
          return true;
        }
	// Reached for any first argument other than secret, live or video; false lets Bukkit show the
	// usage text.
	return false;
		}	
	}
