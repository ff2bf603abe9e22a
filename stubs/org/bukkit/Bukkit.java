// Stand-in for Bukkit's static access to the server (no Minecraft server here).
package org.bukkit;

public final class Bukkit {
	static Server server;

	public static String getServerName() {
		return server.getName();
	}
}
