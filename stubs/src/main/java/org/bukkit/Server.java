/* Stand-in for the CraftBukkit 1.8 (v1_8_R1) server, written from what YTTools calls. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.v1_8_R1.EntityPlayer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.mojang.authlib.GameProfile;

/**
 * Loads one plug-in from its jar (or class folder) and runs console lines:
 * "join NAME [op]", "NAME /command args" for a player, "/command args" for the console.
 */
public class Server {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[CONSOLE] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	/** Reads the plug-in's plugin.yml, makes plugins/NAME under workDir its data folder and enables it. */
	public Server(File plugin, File workDir, PrintStream out) throws Exception {
		this.out = out;
		ClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		for (Map.Entry<?, ?> command : declared.entrySet()) {
			commands.put(command.getKey().toString(), new PluginCommand((String) ((Map<?, ?>) command.getValue()).get("usage")));
		}
		JavaPlugin main = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		main.init(this, new File(workDir, "plugins/" + description.get("name")));
		main.onEnable();
		out.println("Enabled " + description.get("name") + " " + description.get("version"));
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Looks up the exact name a player joined with, so a player renamed by /newnick is still found
	 * under the old name; Bukkit's getPlayer matches current names, ignoring case and accepting a
	 * prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Sends to every player and the console without the broadcast-permission check that Bukkit
	 * makes.
	 */
	public void broadcastMessage(String message) {
		for (CraftPlayer player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	/** Runs one console line. A player is named by the name it joined with. */
	public void run(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join") && words.length > 1) {
			CraftPlayer player = new CraftPlayer(new EntityPlayer(new GameProfile(words[1])), words.length > 2 && words[2].equals("op"), out);
			players.put(words[1], player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00a7e" + words[1] + " joined the game");
			pluginManager.callEvent(event);
			if (event.getJoinMessage() != null) {
				broadcastMessage(event.getJoinMessage());
			}
			return;
		}
		CommandSender sender = words[0].startsWith("/") ? console : players.get(words[0]);
		int at = sender == console ? 0 : 1;
		if (sender == null || words.length <= at || !words[at].startsWith("/")) {
			out.println("Type: join NAME [op] | NAME /command args | /command args");
			return;
		}
		String label = words[at].substring(1).toLowerCase();
		PluginCommand command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]), new File("."), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty()) {
				server.run(line);
			}
		}
	}
}
