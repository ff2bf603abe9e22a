/*
 * Sends a chat welcome to each joining player: the new-player or returning-player text from
 * config, depending on whether they have joined before, gated by the chat toggle.
 */
package me.calsatra.Events;

import me.GalleLio.GalleLio;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ChatMessage implements Listener{
	
	private GalleLio plugin;
	
	public ChatMessage(GalleLio pl) {
		this.plugin = pl;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		
		Player player = event.getPlayer();
		// getBoolean yields false when the key and any default are absent, which turns the message
		// off rather than failing.
		Boolean enabled = plugin.getConfig().getBoolean("Chat-Message Enabled");
		String welcomeMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("New Player Message")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		String returningMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Returning Player Message")
				.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
		
		
		if (enabled) {
			
			if (player.hasPlayedBefore()) {
				// Only the joining player receives this text; it is not broadcast.
				player.sendMessage(returningMessage);
			}
			
			if (!player.hasPlayedBefore()) {
				player.sendMessage(welcomeMessage);
			}
			
		}
		
	}

}
