// Stands in for the game server: loads one plug-in jar, enables it and hands it the console's commands.
package stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class GameServer {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, GameServer.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.onEnable();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
			String name = words[0].toLowerCase();
			// Only names are matched here, not the plugin.yml aliases that Bukkit accepts. The
			// usage is printed as written, without Bukkit's swap of <command> for the typed label.
			if (!commands.containsKey(name))
				System.out.println("Unknown command");
			else if (!plugin.onCommand(System.out::println, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length)))
				System.out.println(commands.get(name).get("usage"));
		}
		plugin.onDisable();
	}
}
