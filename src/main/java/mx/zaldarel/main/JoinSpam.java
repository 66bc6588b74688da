/*
 * Suppresses the server's join broadcast for every player and, when the plugin config enables it,
 * sends operators or holders of the yt.live permission two colored notice lines.
 */
package mx.zaldarel.main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinSpam implements Listener {
	
	private Main plugin;
	
	public JoinSpam(Main plugin){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		// A null join message removes the default announcement.
		event.setJoinMessage(null);
		
		Player jugador = event.getPlayer();
		if(jugador.isOp() || jugador.hasPermission("yt.live")) {
			FileConfiguration config = this.plugin.getConfig();
			// The value is compared as text, so only the exact lowercase string "true" enables the
			// notice.
			if(config.getString("Config.UpdateMSG").equals("true")) {

				// The '&' codes are converted into chat color codes before sending.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lYT&f&lTools&6: &a\u00a1The Plugin is Enable! Thanks for downloading"));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aCheck updates: &ehttps://www.spigotmc.org/resources/miplugin-%E2%9C%A7-spriteclearchat-%E2%9C%A7-%C2%A1the-best-plugin-of-cc.56123/"));
			}
		}
	}

}
