package me.drataro.essentials;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {

	/**
	 * This is the same relative path that Command_Gm reads, so it depends on the working
	 * directory.
	 */
	static final File CONFIG = new File("plugins/MiniEssentials", "config.yml");

	JavaPlugin plugin;
	Player steve;
	Player alex;

	@BeforeEach
	void enable() throws Exception {
		// Deleting the file makes the enable below start without a config. delete returns false
		// when there is no file, and that result is ignored.
		CONFIG.delete();
		// Bukkit.getServer() is one static server, so players stay across tests; joining the same
		// name again replaces the entry under its lower-cased key.
		plugin = Bukkit.getServer().enable();
		// Steve holds the four permission names that the default config is expected to contain.
		// Alex holds none, so every permission check fails for him.
		steve = Bukkit.getServer().join("Steve", "mini.fly", "mini.gm", "mini.heal", "mini.feed");
		alex = Bukkit.getServer().join("Alex");
	}

	String run(CommandSender sender, String command, String... args) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Player and CommandSender print through System.out, so swapping it in captures every
		// message and change line. The finally block restores it even when the assertion fails.
		System.setOut(new PrintStream(out, true, UTF_8));
		try {
			assertTrue(plugin.getCommand(command).execute(sender, command, args));
		} finally {
			System.setOut(console);
		}
		return out.toString(UTF_8);
	}

	@Test
	void configIsWrittenOnceAndReadOnEveryCall() throws Exception {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(CONFIG);
		assertEquals("&b[Essentials]", cfg.getString("Prefix"));
		for(String command : new String[] {"fly", "gm", "heal", "feed"}) {
			assertEquals("mini." + command, cfg.getString(command + "-permission"));
		}
		Path path = CONFIG.toPath();
		// Switching the colour from &b to &c marks the file. The second enable must leave it byte
		// for byte unchanged, and heal must then send §c, which shows the file is read on each
		// call.
		String edited = Files.readString(path).replace("&b", "&c");
		Files.writeString(path, edited);
		Bukkit.getServer().enable();
		assertEquals(edited, Files.readString(path));
		assertTrue(run(steve, "heal").contains("[Steve] §c[Essentials] §7Du wurdest"));
	}

	@Test
	void heal() {
		steve.setHealth(5);
		assertTrue(run(steve, "heal").contains("Steve health: 5.0 -> 20.0\n[Steve] §b[Essentials] §7Du wurdest"));
		alex.setHealth(5);
		// The lower-case "alex" still finds Alex, because the server lower-cases names on lookup.
		assertTrue(run(steve, "heal", "alex").contains("Alex health: 5.0 -> 20.0\n[Steve] §b[Essentials] §7Der Spieler alex wurde §ageheilt§7!\n[Alex]"));
		// A bare CommandSender stands for the console, which passes every permission check.
		assertTrue(run(new CommandSender(), "heal", "Nobody").contains("Nobody ist nicht online!"));
		// assertEquals on the whole output proves the refusal prints no change line, so Steve's
		// health is untouched.
		assertEquals("[Alex] §cDazu hast du keine Rechte!\n", run(alex, "heal", "Steve"));
	}

	@Test
	void feed() {
		steve.setFoodLevel(3);
		assertTrue(run(steve, "feed").contains("Steve food level: 3 -> 20\n[Steve] §b[Essentials] §7Du hast"));
		alex.setFoodLevel(3);
		assertTrue(run(steve, "feed", "Alex").contains("Alex food level: 3 -> 20\n[Steve] §b[Essentials] §7Der Spieler Alex hat nun §akeinen §7Hunger mehr!\n[Alex]"));
		assertTrue(run(steve, "feed", "Nobody").contains("Nobody ist nicht online!"));
		assertEquals("[Alex] §cDazu hast du keine Rechte!\n", run(alex, "feed"));
	}

	@Test
	void fly() {
		assertTrue(run(steve, "fly").contains("Steve flying: false -> true\n[Steve] §b[Essentials] §7Dein Flugmodus wurde §aaktiviert"));
		// A second call with no target toggles flying back off.
		assertTrue(run(steve, "fly").contains("Steve flying: true -> false\n[Steve] §b[Essentials] §7Dein Flugmodus wurde §cdeaktiviert"));
		assertTrue(run(steve, "fly", "Alex").contains("Alex flying: false -> true\n[Steve] §b[Essentials] §7Der Flugmodus von Alex wurde §aaktiviert§7!\n[Alex]"));
		// Alex is still flying from the earlier call in this test, so the console's call turns it
		// off.
		assertTrue(run(new CommandSender(), "fly", "Alex").contains("Alex flying: true -> false\n[console] §b[Essentials] §7Der Flugmodus von Alex wurde §cdeaktiviert"));
		assertTrue(run(steve, "fly", "Alex", "Steve").contains("§7Verwendung: §c/fly <player>"));
	}

	@Test
	void gm() {
		assertTrue(run(steve, "gm", "1").contains("Steve game mode: SURVIVAL -> CREATIVE\n[Steve] §b[Essentials] §7Du bist nun im §aKreativmodus"));
		// Alex starts in SURVIVAL, the Player field's initial value, whatever earlier tests did to
		// Steve.
		assertTrue(run(new CommandSender(), "gm", "3", "Alex").contains("Alex game mode: SURVIVAL -> SPECTATOR\n[console] §b[Essentials] §7Der Spieler Alex ist nun im §aZuschauermodus§7!\n[Alex]"));
		// "7" is outside 0 to 3, so only the usage line is printed and nothing changes.
		assertEquals("[Steve] §b[Essentials] §7Verwendung: §c/gm <0|1|2|3> <player>\n", run(steve, "gm", "7"));
	}

}
