/* Stand-in for the CraftBukkit 1.8 (v1_8_R1) server, written from what YTTools calls. */
package org.bukkit.craftbukkit.v1_8_R1.entity;

import java.io.PrintStream;

import net.minecraft.server.v1_8_R1.EntityPlayer;

import org.bukkit.entity.Player;

/** An online player; ops hold every permission, others none. Its name is the one in its GameProfile. */
public class CraftPlayer implements Player {
	private final EntityPlayer handle;
	private final boolean op;
	private final PrintStream out;
	private String displayName;

	public CraftPlayer(EntityPlayer handle, boolean op, PrintStream out) {
		this.handle = handle;
		this.op = op;
		this.out = out;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public String getName() {
		return handle.getProfile().getName();
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + getName() + "] " + message);
	}

	@Override
	public boolean hasPermission(String name) {
		return op;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public String getDisplayName() {
		return displayName == null ? getName() : displayName;
	}
}
