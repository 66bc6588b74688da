package mx.zaldarel.main;

import java.io.File;

import mx.zaldarel.commands.NickChanger;
import mx.zaldarel.commands.YT;
import mx.zaldarel.commands.YTAdmin;
import mx.zaldarel.commands.YTList;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class of YTTools. Writes the default config, loads the messages and hands the commands and
 * the join listener to the server.
 */
public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		reloadMessages();
		getCommand("yt").setExecutor(new YT(this));
		getCommand("yta").setExecutor(new YTAdmin(this));
		getCommand("ytlist").setExecutor(new YTList(this));
		getCommand("newnick").setExecutor(new NickChanger(this));
		getServer().getPluginManager().registerEvents(new JoinSpam(this), this);
	}

	/**
	 * Re-reads messages.yml from the data folder and hands its texts to the config as its
	 * defaults, since every executor reads its texts through getConfig().
	 */
	public void reloadMessages() {
		File file = new File(getDataFolder(), "messages.yml");
		if (!file.exists()) {
			saveResource("messages.yml", false);
		}
		getConfig().setDefaults(YamlConfiguration.loadConfiguration(file));
	}
}
