// Stand-in for a Minecraft server running Bukkit (see README): it loads the plug-in as a server does
// (plugin.yml, its main class, onEnable), then reads what players do from the console, one line each.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final List<Player> players = new ArrayList<>();
	final Set<String> bans = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final World world = new World("world");
	private final Map<String, Object> description;
	private final PrintStream console;
	private final ConsoleCommandSender consoleSender = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			console.println("[Console] " + message.replaceAll("§.", ""));
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};

	private Server(Map<String, Object> description, PrintStream console) {
		this.description = description;
		this.console = console;
	}

	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
	}

	public static void run(BufferedReader in, PrintStream console) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = Bukkit.server = new Server(description, console);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			server.commands.put((String) name, new PluginCommand((String) name));
		}
		plugin.onEnable();
		console.println(server.getPluginName() + " enabled");
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.handle(line.trim().split(" +"));
			} catch (RuntimeException e) {
				console.println("Could not do \"" + line + "\": " + e);
			}
		}
	}

	private void handle(String[] words) {
		if (words[0].equals("join")) {
			if (bans.contains(words[1])) {
				console.println(words[1] + " is banned from this server");
			} else {
				players.add(new Player(words[1], words.length > 2 && words[2].equals("op"), console, new Location(world, 0, 64, 0)));
				console.println(words[1] + " joined the game");
			}
			return;
		}
		boolean typed = words.length > 1 && words[1].startsWith("/");
		String name = words[typed ? 0 : 1];
		Player player = getPlayer(name);
		CommandSender sender = typed && name.equals("console") ? consoleSender : player;
		if (sender == null) {
			console.println("No player named " + name + " is online");
		} else if (typed) {
			String label = words[1].substring(1);
			PluginCommand command = getPluginCommand(label.toLowerCase());
			if (command == null) {
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
			}
		} else if (words[0].equals("move")) {
			player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
		} else if (words[0].equals("sleep")) {
			player.setBedSpawnLocation(player.getLocation());
		} else {
			console.println("Unknown line");
		}
	}

	public String getPluginName() {
		return (String) description.get("name");
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Matches only a whole name, ignoring case; Bukkit's getPlayer also falls back to an online
	 * name that starts with the given text.
	 */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player player = getPlayer(name);
		return player != null ? player : () -> name;
	}

	/**
	 * Only online players get the message here; Bukkit also writes broadcasts to the server
	 * console.
	 */
	public void broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
	}
}
