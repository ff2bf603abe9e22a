// Stand-in for Bukkit's server console: holds every permission and keeps what it is sent.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {
	public final List<String> screen = new ArrayList<>();

	public void sendMessage(String message) {
		screen.add("chat: " + message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
