// Stand-in for the Bukkit API: the top-level keys of a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(File file) throws IOException {
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			values = new Yaml().load(reader);
		}
	}

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		// Every item becomes text here; Bukkit keeps only strings and primitive wrappers.
		if (values.get(path) instanceof List<?> items)
			for (Object item : items)
				list.add(String.valueOf(item));
		return list;
	}
}
