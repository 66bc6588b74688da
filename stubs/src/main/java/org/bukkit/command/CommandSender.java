/* Stand-in for the CraftBukkit 1.8 (v1_8_R1) server, written from what YTTools calls. */
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);

	String getName();
}
