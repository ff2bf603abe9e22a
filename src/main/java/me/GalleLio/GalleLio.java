/*
 * Plugin entry point: on enable it registers six listeners, each handed this plugin so it can read
 * the config, then fills the config file with bundled defaults and reloads it. The easywelcome
 * command rewrites two config entries from chat arguments or reloads the config. Each edit is
 * saved and reloaded at once, so later reads see it.
 */
package me.GalleLio;

import me.calsatra.Events.ActionbarMessage;
import me.calsatra.Events.BossBarMessage;
import me.calsatra.Events.ChatMessage;
import me.calsatra.Events.JoinMessage;
import me.calsatra.Events.TabBarMessage;
import me.calsatra.Events.TitleMessage;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class GalleLio extends JavaPlugin
  implements Listener
{
  public static GalleLio plugin;

  public void onEnable()
  {
    registerEvents();
    registerConfig();
    reloadConfig();
  }

  public void onDisable()
  {
  }

  public void registerConfig()
  {
    // With copyDefaults on, saveConfig also writes any default keys missing from the file, so a
    // fresh install gets a full config.
    getConfig().options().copyDefaults(true);
    saveConfig();
  }

  public void registerEvents()
  {
    PluginManager pm = getServer().getPluginManager();
    pm.registerEvents(new ChatMessage(this), this);
    pm.registerEvents(new JoinMessage(this), this);
    pm.registerEvents(new TitleMessage(this), this);
    pm.registerEvents(new ActionbarMessage(this), this);
    pm.registerEvents(new BossBarMessage(this), this);
    pm.registerEvents(new TabBarMessage(this), this);
  }
 
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
	  if(cmd.getName().equalsIgnoreCase("easywelcome")){
		//Help
		  if(sender.hasPermission("see.easywelcome") && args.length == 0){
			  sender.sendMessage(ChatColor.GOLD + "/easywelcome setnm <message>: Set the new message!.");
			  sender.sendMessage(ChatColor.GOLD + "/easywelcome setrm <message>: Set the returning message!.");
			  sender.sendMessage(ChatColor.GOLD + "/easywelcome reload: Reload the config file.");
			  // Returning false makes Bukkit also print the command's usage text under this help.
			  return false;
		  }
		  // A sender without see.easywelcome who gives no arguments stops here with no reply; this
		  // also keeps the args[0] reads below in bounds.
		  if(args.length == 0){
			  return true;
		  }
		  if(sender.hasPermission("srm.easywelcome")){
			  if(args[0].equalsIgnoreCase("setrm")){
				  if(args.length == 1){
					  sender.sendMessage(ChatColor.RED + "You must enter a message.");
					  return false;
				  }
					  // Words after the subcommand are joined with single spaces and the trailing
					  // one trimmed: setrm Welcome back, friend stores "Welcome back, friend"
					  // under ReturningMessage.
					  String message = "";
					  for(int i = 1; i < args.length; i++){
						  message += args[i] + " ";
						}
					  message = message.trim();
					  this.getConfig().set("ReturningMessage", message);
					  this.saveConfig();
					  this.reloadConfig();
					  sender.sendMessage(ChatColor.GREEN + "Set Return Message.");
					  return false;
			  }
		  }if(!args[0].equalsIgnoreCase("setnm")){
			  if(args[0].equalsIgnoreCase("reload")){
				  if(sender.hasPermission("reload.easywelcome")){
					  this.reloadConfig();
					  sender.sendMessage(ChatColor.GREEN + "Reloaded config.");
					  return false;  
				  }
			  }else{
				  sender.sendMessage(ChatColor.RED + "Invalid operation.");  
			  }
		  }
			  // Same joining as setrm, stored under NewMessage; this branch returns true, so no
			  // usage text follows.
			  if(sender.hasPermission("snm.easywelcome")){
				  if(args[0].equalsIgnoreCase("setnm")){
					  if(args.length == 1){
						  sender.sendMessage(ChatColor.RED + "You must enter a message.");
						  return false;
					  }
					  String message = "";
						  for(int i = 1; i < args.length; i++){
							  message = message + args[i] + " ";
						}
						message = message.trim();
						this.getConfig().set("NewMessage", message);
						this.saveConfig();
						this.reloadConfig();
						sender.sendMessage(ChatColor.GREEN + "Set New Message.");
						return true;
				  }
		  }
  }
  return true;
 }
}
