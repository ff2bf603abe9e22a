/*
 * Greets each joining player with one action-bar line from config, choosing the returning-player
 * text if they have joined before and the new-player text otherwise, only while the action-bar
 * toggle is on.
 */
package me.calsatra.Events;

import me.GalleLio.GalleLio;

import net.iHolden.api.ActionBar;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ActionbarMessage implements Listener {
	
	private GalleLio plugin;
	
	public ActionbarMessage(GalleLio pl) {
		plugin = pl;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		
		Player player = event.getPlayer();
		Boolean enabled = plugin.getConfig().getBoolean("ActionBar-Message Enabled");
		// Substitution happens before colour translation, so "&aHi %player%" for Steve becomes
		// "§aHi Steve"; the key must exist, since replace is called on the fetched string.
		String newAction = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("New Player ActionBar")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		String returnAction = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Returning Player ActionBar")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		
		
		if (enabled) {
			
			if (player.hasPlayedBefore()) {
				ActionBar.sendActionBar(player, returnAction);
			}
			
			if (!player.hasPlayedBefore()) {
				ActionBar.sendActionBar(player, newAction);
			}
		}
		
	}

}
