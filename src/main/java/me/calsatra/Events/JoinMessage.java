/*
 * Replaces the join message with the config's ReturningMessage or NewMessage, chosen by whether
 * the player has played before.
 */
package me.calsatra.Events;

import me.GalleLio.GalleLio;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinMessage
  implements Listener
{
  private GalleLio plugin;

  public JoinMessage(GalleLio pl)
  {
    this.plugin = pl;
  }
  @EventHandler
  public void onPlayerJoin(PlayerJoinEvent event) {
    Player player = event.getPlayer();
    String message = this.plugin.getConfig().getString(player.hasPlayedBefore() ? "ReturningMessage" : "NewMessage");
    // Placeholders are filled before & codes become § codes, so "&e%player% is back" for Alex
    // gives "§eAlex is back".
    event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', message.replace("%player%", player.getName()).replace("%server%", Bukkit.getServerName())));
  }
}
