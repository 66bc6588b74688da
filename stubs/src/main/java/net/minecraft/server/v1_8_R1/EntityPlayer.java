/* Stand-in for the CraftBukkit 1.8 (v1_8_R1) server, written from what YTTools calls. */
package net.minecraft.server.v1_8_R1;

import com.mojang.authlib.GameProfile;

public class EntityPlayer {
	private final GameProfile profile;

	public EntityPlayer(GameProfile profile) {
		this.profile = profile;
	}

	public GameProfile getProfile() {
		return profile;
	}
}
