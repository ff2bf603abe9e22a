// Stand-in for the Bukkit host (no Minecraft server here): a console server that loads the
// plug-in by its plugin.yml, lets players join and run commands, and prints their screens.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final String name;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Object> description;
	public final JavaPlugin plugin;
	public final Map<String, Player> online = new LinkedHashMap<>();
	public final ConsoleCommandSender console = new ConsoleCommandSender();

	public Server(String name, File folder) throws ReflectiveOperationException {
		this.name = name;
		Bukkit.server = this;
		description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public String getName() {
		return name;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player join(String playerName) throws ReflectiveOperationException {
		// hasPlayedBefore is true only when this name is already online from an earlier join,
		// unlike Bukkit, which remembers players after they leave.
		Player player = new Player(playerName, online.containsKey(playerName));
		online.put(playerName, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, playerName + " joined the game");
		pluginManager.callEvent(event);
		for (Player other : online.values()) {
			other.sendMessage(event.getJoinMessage());
		}
		return player;
	}

	public void command(CommandSender sender, String label, String... args) {
		// Only command names listed in plugin.yml reach onCommand; this stub checks no aliases or
		// command permission and ignores the returned boolean, unlike Bukkit.
		if (((Map<?, ?>) description.get("commands")).containsKey(label)) {
			plugin.onCommand(sender, new Command(label), label, args);
		} else {
			sender.sendMessage("Unknown command.");
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server("Stand-in Server", new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+");
			Player sender = null;
			if (words.length == 2 && words[0].equals("join")) {
				server.join(words[1]);
			} else if (words.length > 1 && words[1].startsWith("/")) {
				sender = server.online.getOrDefault(words[0], new Player(words[0], false));
				server.command(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else if (words[0].startsWith("/")) {
				server.command(server.console, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			} else {
				System.out.println("Type: join NAME, NAME /easywelcome ARGS..., or /easywelcome ARGS...");
			}
			for (String shown : server.console.screen) {
				System.out.println("console " + shown);
			}
			server.console.screen.clear();
			Set<Player> screens = new LinkedHashSet<>(server.online.values());
			if (sender != null) {
				screens.add(sender);
			}
			for (Player player : screens) {
				for (String shown : player.screen) {
					System.out.println(player.getName() + " " + shown);
				}
				player.screen.clear();
			}
		}
	}
}
