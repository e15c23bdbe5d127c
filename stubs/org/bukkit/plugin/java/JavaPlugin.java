// Stand-in for Bukkit's JavaPlugin: its commands, its logger and its config.yml in the data folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private File dataFolder;
	private Configuration config;

	public void onEnable() {
	}
	public void onDisable() {
	}
	public final void init(File dataFolder) {
		this.dataFolder = dataFolder;
	}
	public Command getCommand(String name) {
		return Bukkit.getPluginCommand(name);
	}
	public Logger getLogger() {
		// Named after the data folder, whereas Bukkit returns a PluginLogger that prefixes
		// messages with the plug-in name.
		return Logger.getLogger(dataFolder.getName());
	}
	private Path configFile() {
		return new File(dataFolder, "config.yml").toPath();
	}
	//Copy the jar's config.yml into the data folder when none is there yet.
	public void saveDefaultConfig() {
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if (!Files.exists(configFile())) {
				Files.createDirectories(dataFolder.toPath());
				Files.copy(in, configFile());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public Configuration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}
	public void reloadConfig() {
		try {
			// Unlike Bukkit, sets no defaults from the jar's config.yml, so a missing key gives
			// null, 0 or false.
			config = new Configuration(new Yaml().load(Files.readString(configFile())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void saveConfig() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.writeString(configFile(), new Yaml(options).dump(getConfig().root()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	//config.yml as nested maps, read by dotted paths.
	public record Configuration(Map<String, Object> root) {
		private Object get(String path) {
			Object node = root;
			for (String key : path.split("\\.")) {
				node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
			}
			return node;
		}
		public String getString(String path) {
			return Objects.toString(get(path), null);
		}
		public int getInt(String path) {
			return get(path) instanceof Number number ? number.intValue() : 0;
		}
		public boolean getBoolean(String path) {
			return Boolean.TRUE.equals(get(path));
		}
	}
}
