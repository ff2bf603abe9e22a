// Stand-in for net.iHolden's ActionBar helper: puts the text on the stand-in player's action bar.
package net.iHolden.api;

import org.bukkit.entity.Player;

public class ActionBar {
	public static void sendActionBar(Player player, String message) {
		player.screen.add("action bar: " + message);
	}
}
