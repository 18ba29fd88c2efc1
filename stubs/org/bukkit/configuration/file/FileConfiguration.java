// Stand-in for the Bukkit API (see README): a plug-in's config.yml as its admin left it.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Path file) {
		try (Reader reader = Files.newBufferedReader(file)) {
			values = new Yaml().load(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Missing keys give null here; Bukkit gives the bundled default.
	 */
	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}
}
