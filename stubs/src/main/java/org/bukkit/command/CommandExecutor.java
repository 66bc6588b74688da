/* Stand-in for the CraftBukkit 1.8 (v1_8_R1) server, written from what YTTools calls. */
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
