// Stand-in for net.iHolden's boss bar helper: puts the text on the stand-in player's boss bar.
package net.iHolden.bossbar;

import org.bukkit.entity.Player;

public class Bar {
	public static void setMessage(Player player, String message) {
		player.screen.add("boss bar: " + message);
	}
}
