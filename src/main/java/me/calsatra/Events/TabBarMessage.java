/*
 * Sets the tab-list header and footer for each joining player from four config texts, two for
 * first-time players and two for returning ones, while the tab-bar toggle is on. All four have
 * %player% and %server% substituted and '&' colour codes translated before the toggle is checked,
 * so every key is read even when the toggle is off.
 */
package me.calsatra.Events;

import me.GalleLio.GalleLio;

import net.iHolden.api.Title;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class TabBarMessage implements Listener{
	
	private GalleLio plugin;
	
	public TabBarMessage(GalleLio pl) {
		plugin = pl;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		
		Player player = event.getPlayer();
		Boolean enabled = plugin.getConfig().getBoolean("TabBar-Message Enabled");
		String newHeader = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("New Player Tabbar Header")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		String newFooter = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("New Player Tabbar Footer")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		String returningHeader = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Returning Player Tabbar Header")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		String returningFooter = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Returning Player Tabbar Footer")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		
		
		if (enabled) {
			
			if (player.hasPlayedBefore()) {
				// Header and footer are sent together, so a returning player never gets the
				// new-player footer, and a new player never gets the returning one.
				Title.sendTabTitle(player, returningHeader, returningFooter);
			}
			
			if (!player.hasPlayedBefore()) {
				Title.sendTabTitle(player, newHeader, newFooter);
			}
		}
	}

}
