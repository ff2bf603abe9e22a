// Stand-in for net.iHolden's Title helper: puts a title, or the tab list header and footer,
// on the stand-in player's screen (the stand-in screen has no timing).
package net.iHolden.api;

import org.bukkit.entity.Player;

public class Title {
	public static void sendTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
		player.screen.add("title: " + title);
		player.screen.add("subtitle: " + subtitle);
	}

	public static void sendTabTitle(Player player, String header, String footer) {
		player.screen.add("tab header: " + header);
		player.screen.add("tab footer: " + footer);
	}
}
