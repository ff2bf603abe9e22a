/*
 * Drives the plug-in through the Server class, which builds a new host over a fresh JUnit
 * temporary folder before each test, so no test sees another's config or players. Each check reads
 * the lines a player or the console collected in its screen list, one line per display shown.
 * Joins go through Server.join and commands through Server.command. The config is checked either
 * on disk or through the plug-in's in-memory configuration.
 */
package me.GalleLio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class EasyWelcomeTest {
	@TempDir
	File folder;
	Server server;

	@BeforeEach
	void start() throws Exception {
		server = new Server("Test", folder);
	}

	/**
	 * Clears the screen first so the returned list holds only this command's answers; it is the
	 * player's own list, so later joins or commands keep changing it.
	 */
	List<String> command(Player player, String... args) {
		player.screen.clear();
		server.command(player, "easywelcome", args);
		return player.screen;
	}

	@Test
	void loadsFromPluginYmlAndWritesDefaultConfig() throws Exception {
		assertInstanceOf(GalleLio.class, server.plugin);
		// The written file must equal the bundled config.yml as parsed YAML, so key order and
		// layout do not matter.
		Object written = new Yaml().load(new FileReader(new File(folder, "plugins/EasyWelcome/config.yml")));
		assertEquals(new Yaml().load(getClass().getResourceAsStream("/config.yml")), written);
	}

	@Test
	void newAndReturningPlayersGetTheirOwnGreetings() throws Exception {
		// The second join counts as returning because Alex is still online from the first; the
		// last chat line is the join message broadcast to everyone online.
		assertEquals(List.of("chat: §6Welcome to Test, §eAlex§6!", "title: §6Welcome Alex", "subtitle: §eto Test",
				"action bar: §aEnjoy your first stay, Alex!", "boss bar: §bNew on Test: Alex",
				"tab header: §6Test", "tab footer: §eWelcome Alex", "chat: §eAlex joined for the first time"),
				server.join("Alex").screen);
		assertEquals(List.of("chat: §6Welcome back to Test, §eAlex§6!", "title: §6Welcome back Alex", "subtitle: §eto Test",
				"action bar: §aGood to see you again, Alex!", "boss bar: §bBack on Test: Alex",
				"tab header: §6Test", "tab footer: §eWelcome back Alex", "chat: §eAlex is back"),
				server.join("Alex").screen);
	}

	@Test
	void disabledDisplaysSendNothing() throws Exception {
		for (String display : List.of("Chat", "Title", "ActionBar", "BossBar", "TabBar")) {
			// With all five displays off, only the broadcast join message is left, and no setting
			// here turns it off.
			server.plugin.getConfig().set(display + "-Message Enabled", false);
		}
		assertEquals(List.of("chat: §eAlex joined for the first time"), server.join("Alex").screen);
	}

	@Test
	void setJoinMessagesShowOnTheNextJoins() throws Exception {
		Player alex = server.join("Alex");
		// The words after setnm are stored joined by spaces and left untranslated, as the last
		// assertion checks.
		assertEquals(List.of("chat: §aSet New Message."), command(alex, "setnm", "&aHello", "%player%"));
		assertEquals(List.of("chat: §aSet Return Message."), command(alex, "setrm", "Back", "again"));
		// Index 7 is the broadcast join line after the seven display lines; Bea's first join uses
		// NewMessage and the second uses ReturningMessage, since Bea is still online.
		assertEquals("chat: §aHello Bea", server.join("Bea").screen.get(7));
		assertEquals("chat: Back again", server.join("Bea").screen.get(7));
		assertEquals("&aHello %player%", server.plugin.getConfig().getString("NewMessage"));
	}

	@Test
	void commandAnswers() throws Exception {
		Player alex = server.join("Alex");
		assertEquals(3, command(alex).size());
		// A missing message is refused and NewMessage keeps its default.
		assertEquals(List.of("chat: §cYou must enter a message."), command(alex, "setnm"));
		assertEquals("&e%player% joined for the first time", server.plugin.getConfig().getString("NewMessage"));
		assertEquals(List.of("chat: §cInvalid operation."), command(alex, "nothing"));
		// Without permission, bare easywelcome prints nothing and setrm gets the same answer as an
		// unknown operation, leaving ReturningMessage unchanged.
		alex.op = false;
		assertEquals(List.of(), command(alex));
		assertEquals(List.of("chat: §cInvalid operation."), command(alex, "setrm", "Hi"));
		assertEquals("&e%player% is back", server.plugin.getConfig().getString("ReturningMessage"));
		// The console holds every permission, so reload succeeds from it.
		server.command(server.console, "easywelcome", "reload");
		assertEquals(List.of("chat: §aReloaded config."), server.console.screen);
	}

	@Test
	void configChangesOnDiskShowOnlyAfterReload() throws Exception {
		Path config = folder.toPath().resolve("plugins/EasyWelcome/config.yml");
		// Editing the file changes nothing until reload, because the plug-in keeps using the
		// configuration already in memory.
		Files.writeString(config, Files.readString(config).replace("joined for the first time", "is new here"));
		assertEquals("chat: §eAlex joined for the first time", server.join("Alex").screen.get(7));
		assertEquals(List.of("chat: §aReloaded config."), command(server.join("Alex"), "reload"));
		assertEquals("chat: §eBea is new here", server.join("Bea").screen.get(7));
	}
}
