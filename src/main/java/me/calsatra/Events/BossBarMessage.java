/*
 * Puts a boss-bar message on each joining player, with text picked from config by whether they
 * have played before, and only when the boss-bar toggle is on.
 */
package me.calsatra.Events;

import me.GalleLio.GalleLio;

import net.iHolden.bossbar.Bar;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class BossBarMessage implements Listener{
	
	private GalleLio plugin;
	
	public BossBarMessage(GalleLio pl) {
		plugin = pl;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		Boolean enabled = plugin.getConfig().getBoolean("BossBar-Message Enabled");
		// Both texts are built even when the toggle is off, and each key must be present because
		// replace is called on the fetched string.
		String newPlayerBoss =  ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("New Player BossBar")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		String returnPlayerBoss = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Returning Player BossBar")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		
		
		if (enabled) {
			
			// hasPlayedBefore splits the two ifs, so exactly one message is set per join.
			if (player.hasPlayedBefore()) {
				Bar.setMessage(player, returnPlayerBoss);
			}
			
			if (!player.hasPlayedBefore()) {
				Bar.setMessage(player, newPlayerBoss);
			}
			
		}
	}

}
