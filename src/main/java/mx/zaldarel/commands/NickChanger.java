package mx.zaldarel.commands;

import java.lang.reflect.Field;
import java.util.logging.Logger;

import mx.zaldarel.main.Main;

import net.minecraft.server.v1_8_R1.EntityPlayer;

import com.mojang.authlib.GameProfile;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Handles the nickname command for players. The console and other senders are refused with a
 * configured message.
 */
public class NickChanger implements CommandExecutor {

	private Main plugin;
	Logger log;
	
	public NickChanger() {
		log = Logger.getLogger("Minecraft");
	}

	public NickChanger(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// This check makes the getHandle cast below valid. The console and command blocks fail it
		// and get the NoConsoleSender text instead.
		if (sender instanceof CraftPlayer) {
			// Solo Se permite la Ejecucion de Comandos por Usuario
			if (sender.hasPermission("yttools.changename")) {
			// Si ve cumple el permiso entonces...
			EntityPlayer player = ((CraftPlayer) sender).getHandle();
			Player senderplayer = ((Player) sender);
	
			/*
			 * Condicion Para verificar cantidad de argumentos despues del
			 * comando y ejecutar acorde a la cantidad 0 = No permite ejecutar
			 * el comando, muestra mensaje de falta de argumentos * = Permite
			 * ejecutar y muestra el mensaje del comando
			 */
			if (args.length > 0) {
				FileConfiguration config = plugin.getConfig();
				// Only the first argument is used, so "/newnick Alpha Beta" sets "Alpha" and
				// ignores "Beta".
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("NickChanger.NickNameAsChanged").replace("%newnick%", args[0])));
				senderplayer.setDisplayName(args[0]);
				setPlayerName(player, args[0]);
			} else {
				FileConfiguration config = plugin.getConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("NickChanger.NeedMoreArguments")));
			}
			}else{FileConfiguration config = plugin.getConfig(); sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Other.NoPermission")));return false;}
			// Reached only by players holding the permission, whether or not a nick was given.
			return true;
			/*
			 * Si El que ejecuta el comando no es un jugador Cancela la
			 * ejecucion y te informa en pantalla
			 */
		} else {
			FileConfiguration config = plugin.getConfig();
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Other.NoConsoleSender")));
			// Returning false makes Bukkit also print the command's usage text.
			return false;
		}
	}

	public void setPlayerName(EntityPlayer player, String newname) {
		// GameProfile keeps the name in a final field with no setter.
		try {
			Field name = GameProfile.class.getDeclaredField("name");
			name.setAccessible(true);
			name.set(player.getProfile(), newname);
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}
}
