// Stand-in for Bukkit's Player: keeps what reaches the player's screen, a line a display.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean playedBefore;
	public boolean op = true;
	public final List<String> screen = new ArrayList<>();

	public Player(String name, boolean playedBefore) {
		this.name = name;
		this.playedBefore = playedBefore;
	}

	public String getName() {
		return name;
	}

	/**
	 * Every permission follows op alone, unlike Bukkit's per-node permissions.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public void sendMessage(String message) {
		screen.add("chat: " + message);
	}
}
