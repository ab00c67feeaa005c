// Stand-in for the Bukkit API: the base class of a plug-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	// Set by the server to plugins/<name>, by tests to a temporary folder.
	public File dataFolder;
	private FileConfiguration config;
	private final Logger logger = Logger.getLogger(getClass().getName());

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public Logger getLogger() {
		return logger;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists())
			return;
		// If no config.yml is bundled, the stream here is null and Files.copy throws
		// NullPointerException, whereas Bukkit throws IllegalArgumentException.
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			dataFolder.mkdirs();
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		try {
			if (config == null)
				config = new FileConfiguration(new File(dataFolder, "config.yml"));
			return config;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
