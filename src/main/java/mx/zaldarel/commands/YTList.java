/*
 * Handles a list command that sends the configured List.YTList lines to the sender. With no
 * arguments it prints the shared help banner and returns false, and a first argument of "yt"
 * returns false with no message. Any other first argument, not only "list", shows the list to
 * holders of yttools.list, provided List.Enable reads "true". Without the permission the sender
 * gets the NoPermission text instead.
 */
package mx.zaldarel.commands;

import java.util.List;

import mx.zaldarel.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class YTList implements CommandExecutor {
	public YTList(Main plugin) {this.plugin = plugin;}
	private Main plugin;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		{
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
          // Returning false here sends nothing from this method, so Bukkit's usage text is the
          // only reply.
          if (args[0].equalsIgnoreCase("yt")) {
            return false;
          }
          if (sender.hasPermission("yttools.list")) {
            FileConfiguration config = this.plugin.getConfig();
            // This is an exact, case-sensitive text comparison: any other value, such as "True",
            // skips the list and falls through to return true with nothing sent.
            if (config.getString("List.Enable").equals("true")) {
            	List<String> lineas = config.getStringList("List.YTList");
                // Each configured line is sent as its own chat message in list order, with '&'
                // codes translated; an empty list sends nothing.
                for (int i = 0; i < lineas.size(); i++){
                      String texto = lineas.get(i);
                      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', texto));      
                }
                return true;
                }
          } else {
            FileConfiguration config = this.plugin.getConfig();
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Other.NoPermission")));
          }
          // Reached after the NoPermission message or when the list is disabled; true suppresses
          // the usage text.
          return true;
        }}}
