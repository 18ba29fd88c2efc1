/*
 * Runs the plug-in end to end: each server() call loads it into the stub server, feeds the given
 * lines as console input and returns everything printed. A new Server is built on every call, so
 * online players and bans start empty each time, while config.yml on disk survives between calls
 * and is deleted before each test. Assertions match printed lines, where a player's messages carry
 * a [name] prefix and the console's a [Console] prefix, with colour codes stripped.
 */
package me.lorsarix.discocore;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.endsWith;
import static org.hamcrest.MatcherAssert.assertThat;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

// Each test starts the stand-in server with DiscoCore and types console lines, as a person does.
public class DiscoCoreTest {
	/**
	 * The folder name comes from the plug-in name in plugin.yml, which these tests take to be
	 * DiscoCore.
	 */
	private static final Path CONFIG = Path.of("plugins", "DiscoCore", "config.yml");

	@Before
	public void defaultConfig() throws Exception {
		// With no file present, saveDefaultConfig copies the bundled default again, so a config
		// written by one test cannot leak into the next.
		Files.deleteIfExists(CONFIG);
	}

	/**
	 * The run ends when the input runs out, so no "stop" line is needed.
	 */
	private static String server(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.run(new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void banKicksWithTheConfiguredMessageAndKeepsThePlayerOut() throws Exception {
		// The default ban message here comes from the bundled config.yml.
		assertThat(server("join Alex op", "join Steve", "Alex /ban Steve", "join Steve"), endsWith("[Steve] You have been banned from this server!\n"
				+ "[Alex] Alex - Has Banned Steve From the server!\nSteve is banned from this server\n"));
		// Written between runs, so the next run's saveDefaultConfig leaves it in place; the &c
		// prefix does not appear in the kick line.
		Files.writeString(CONFIG, "Ban Message: '&cGone for good'\n");
		assertThat(server("join Alex op", "join Steve", "Alex /ban Steve"), containsString("[Steve] Gone for good\n"));
		// A fresh server, so Steve is not banned at first; the console sender passes every
		// permission check, so no op player is needed.
		assertThat(server("join Steve", "console /ban Steve", "join Steve"), endsWith("Steve is banned from this server\n"));
	}

	@Test
	public void unbanLetsThePlayerJoinAgain() throws Exception {
		assertThat(server("join Alex op", "join Steve", "Alex /ban Steve", "Alex /unban Steve", "join Steve"),
				endsWith("[Alex] Alex - Unbanned Steve!\nSteve joined the game\n"));
		// The console sender's name is CONSOLE, which is why the reply names it so.
		assertThat(server("join Alex op", "join Steve", "Alex /ban Steve", "console /unban Steve", "join Steve"),
				endsWith("[Console] CONSOLE - Unbanned Steve!\nSteve joined the game\n"));
	}

	@Test
	public void flyTurnsFlightOnAndOff() throws Exception {
		assertThat(server("join Alex op", "Alex /fly", "Alex /fly"), endsWith("[Alex] DiscoCore » Enabled Fly\n[Alex] DiscoCore » Disabled Fly\n"));
	}

	@Test
	public void gamemodeCommandsSwitchTheSendersMode() throws Exception {
		assertThat(server("join Alex op", "Alex /gmc", "Alex /gmc", "Alex /gma", "Alex /gmsp", "Alex /gms"), endsWith("You are now in Creative Mode\n"
				+ "[Alex] DiscoCore » You are already in Creative Mode\n[Alex] DiscoCore » You are now in Adventure Mode\n"
				+ "[Alex] DiscoCore » You are now in Spectator Mode\n[Alex] DiscoCore » You are now in Survival Mode\n"));
	}

	@Test
	public void lpTellsWhereAPlayerIsAndLastSlept() throws Exception {
		// Steve joins at 0, 64, 0, moves to 10, 70, -5, sleeps there, then moves to 1, 2, 3: /lp
		// reports 1.0, 2.0, 3.0 as the position and 10.0, 70.0, -5.0 as the bed, while Alex never
		// slept.
		String out = server("join Alex op", "join Steve", "move Steve 10 70 -5", "sleep Steve", "move Steve 1 2 3", "Alex /lp Steve", "Alex /lp Alex");
		assertThat(out, containsString("[Alex] World » world\n[Alex] X » 1.0\n[Alex] Y » 2.0\n[Alex] Z » 3.0\n"));
		assertThat(out, containsString("[Alex] Bed » 10.0, 70.0, -5.0, world\n"));
		assertThat(out, endsWith("[Alex] Bed » Never Slept\n"));
		assertThat(server("join Steve", "console /lp Steve"), containsString("[Console] World » world\n"));
	}

	@Test
	public void tpallBringsEveryoneToTheSender() throws Exception {
		// Alex stands at 5, 65, 5 before /tpall, so Sam's position afterwards must read 5.0, 65.0,
		// 5.0.
		String out = server("join Alex op", "join Steve", "join Sam", "move Alex 5 65 5", "Alex /tpall", "Alex /lp Sam");
		assertThat(out, containsString("[Steve] DiscoCore | Teleported Everyone to Alex\n[Sam] DiscoCore | Teleported Everyone to Alex\n"));
		assertThat(out, containsString("[Alex] X » 5.0\n[Alex] Y » 65.0\n[Alex] Z » 5.0\n"));
	}

	@Test
	public void commandsRefusePlayersWithoutPermission() throws Exception {
		// Steve joined without op, and the stub's permission check returns the op flag, so every
		// check fails; only the tail is checked, four "No Permission" lines and then a differently
		// worded reply.
		assertThat(server("join Steve", "Steve /ban Steve", "Steve /unban Steve", "Steve /gmc", "Steve /lp Steve", "Steve /tpall", "Steve /fly"),
				endsWith("[Steve] DiscoCore » No Permission\n".repeat(4) + "[Steve] You do not have access to that command!\n"));
	}

	@Test
	public void commandsNeedTheNameOfAnOnlinePlayer() throws Exception {
		// Bob never joined, so the online-player lookup finds no one for /ban Bob or /lp Bob.
		assertThat(server("join Alex op", "Alex /ban", "Alex /unban", "Alex /lp", "Alex /ban Bob", "Alex /lp Bob"), endsWith(
				"[Alex] DiscoCore » Please specify a player!\n".repeat(3) + "[Alex] DiscoCore » Could not find player Bob!\n".repeat(2)));
	}
}
