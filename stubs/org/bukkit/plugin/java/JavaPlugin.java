// Stand-in for the Bukkit API (see README): the base of a plug-in's main class, with its commands and config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private final Path configFile = Path.of("plugins", Bukkit.getServer().getPluginName(), "config.yml");

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}

	public void saveDefaultConfig() {
		if (Files.exists(configFile)) {
			return;
		}
		try (InputStream config = getClass().getResourceAsStream("/config.yml")) {
			Files.createDirectories(configFile.getParent());
			Files.copy(config, configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Reads config.yml again on each call; Bukkit loads it once and keeps it until reloadConfig.
	 */
	public FileConfiguration getConfig() {
		return new FileConfiguration(configFile);
	}
}
