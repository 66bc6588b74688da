/* Stand-in for the CraftBukkit 1.8 (v1_8_R1) server, written from what YTTools calls. */
package org.bukkit.command;

public abstract class Command {
	protected final String usage;

	protected Command(String usage) {
		this.usage = usage;
	}

	public abstract boolean execute(CommandSender sender, String label, String[] args);
}
