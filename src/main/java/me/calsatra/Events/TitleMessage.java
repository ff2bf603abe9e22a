/*
 * Shows a title and subtitle to each joining player, one pair for first-timers and one for
 * returning players, when the title toggle is on.
 */
package me.calsatra.Events;

import me.GalleLio.GalleLio;

import net.iHolden.api.Title;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class TitleMessage implements Listener{
	
	
	private GalleLio plugin;
	
	public TitleMessage(GalleLio pl) {
		plugin = pl;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		
		Player player = event.getPlayer();
		Boolean enabled = plugin.getConfig().getBoolean("Title-Message Enabled");
		// Uses the BungeeCord ChatColor, whose translateAlternateColorCodes turns '&' plus a valid
		// code character into the section-sign form, as the Bukkit version used elsewhere does.
		String newTitle = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("New Player Title")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		String newSubTitle = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("New Player SubTitle")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		String returningTitle = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Returning Player Title")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		String returningSubTitle = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Returning Player SubTitle")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		
		if (enabled) {
		
			// A single if/else gives the same one-of-two choice that the sibling listeners make
			// with two ifs.
			if (player.hasPlayedBefore()) {
				// Both branches pass the same fixed numbers 10, 80 and 20 to sendTitle; only the
				// text differs.
				Title.sendTitle(player, 10, 80, 20, returningTitle, returningSubTitle);
			} else {
				Title.sendTitle(player, 10, 80, 20, newTitle, newSubTitle);
			}
		}
	}

}
