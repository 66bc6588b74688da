/* Stand-in for Mojang's authlib as the CraftBukkit 1.8 (v1_8_R1) server holds it, written from what YTTools calls. */
package com.mojang.authlib;

public class GameProfile {
	private final String name;

	public GameProfile(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
