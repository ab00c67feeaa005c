package com.fenrilio.facts;

import java.util.List;
import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MCFacts extends JavaPlugin {
	public final String PluginName="MCFacts";
	public String name, owner, start;
	public List<String> facts, mcfacts;
	public Random FactNumber = new Random();
	FactContainer factcon = new FactContainer();
	
	@Override
	public void onEnable() {
		super.onEnable();
		// Writes the bundled config.yml only when none exists, so the reads below see defaults on
		// first start.
		saveDefaultConfig();
		start = getConfig().getString("start");
		facts = getConfig().getStringList("facts");
		name = getConfig().getString("servername");
		// Kept as the list's text form, so owners a and b appear as "[a, b]" in messages.
		owner = getConfig().getStringList("serverowners").toString();
		mcfacts = factcon.loadFacts();
		getLogger().info("Loaded "+mcfacts.size()+ " Minecraft Facts");
	}

	@Override
	public void onDisable() {
		super.onDisable();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		switch ( cmd.getName().toLowerCase() ) {
		
		case "mcfact":
			if (sender instanceof Player)
				getLogger().fine(PluginName + ": Player " + sender + " excecuted /mcfact");
			sender.sendMessage(start+": "+mcfacts.get(FactNumber.nextInt(mcfacts.size())));
			return true;
			
		case "fact":
			if (sender instanceof Player)
				getLogger().fine(PluginName + ": Player " + sender + " excecuted /fact");
			// Yields 0 or 1 with equal chance, so half the answers come from the built-in pool,
			// and all of them when the config has no facts.
			int FactType = FactNumber.nextInt(2);
			if (FactType == 0 || facts.isEmpty())
				sender.sendMessage(start+": "+mcfacts.get(FactNumber.nextInt(mcfacts.size())));
			else {
				// Server facts may contain placeholders for the server name and owners
				String msg = start+": "+facts.get(FactNumber.nextInt(facts.size()));
				// $name stays as written when servername is missing; $serverowners is always
				// replaced.
				if (msg.contains("$name") && name != null)
					msg = msg.replace("$name", name);
				if (msg.contains("$serverowners"))
					msg = msg.replace("$serverowners", owner);
				sender.sendMessage(msg);
			}
			return true;
		
		case "sfact": 
			if (sender instanceof Player)
				getLogger().fine(PluginName + ": Player " + sender + " excecuted /sfact");
			// An empty facts list in config falls back to the built-in pool. Unlike /fact,
			// placeholders are sent unchanged.
			List<String> pool = facts.isEmpty() ? mcfacts : facts;
			String msg = start+": "+pool.get(FactNumber.nextInt(pool.size()));
			sender.sendMessage(msg);
			return true;
		}
		// False makes Bukkit show the command's usage text.
		return false;
	}
}
