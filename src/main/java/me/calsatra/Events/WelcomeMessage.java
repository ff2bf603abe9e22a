/*
 * Sends each joining player one chat line: the Returning Player Message if they have played
 * before, otherwise the New Player Message, with %player% and %server% replaced and & colour codes
 * translated.
 */
package me.calsatra.Events;

import me.GalleLio.GalleLio;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class WelcomeMessage
  implements Listener
{
  private GalleLio plugin;

  public WelcomeMessage(GalleLio pl)
  {
    this.plugin = pl;
  }
  @EventHandler
  public void onPlayerJoin(PlayerJoinEvent event) {
    Player player = event.getPlayer();
    // Both keys must be present, since a null from getString would make replace throw before
    // either message is sent.
    String welcomeMessage = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("New Player Message").replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
    String returningMessage = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Returning Player Message").replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName()));
    // The two checks are exact opposites, so exactly one message is sent.
    if (player.hasPlayedBefore()) {
      player.sendMessage(returningMessage);
    }if (!player.hasPlayedBefore())
      player.sendMessage(welcomeMessage);
  }
}
