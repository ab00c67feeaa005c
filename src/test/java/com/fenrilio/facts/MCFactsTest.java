/*
 * Tests the MCFacts plug-in by enabling it on a temporary data folder and calling onCommand
 * directly. enable writes the given YAML as config.yml and swaps in a Random that replays queued
 * picks. run queues those picks, runs one command through a sender that records messages, and
 * returns the first message, so each assertion fixes which indices are drawn.
 */
package com.fenrilio.facts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.command.Command;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MCFactsTest {
	private static final String CONFIG = "start: Tip\nserverowners: [a, b]\nfacts: ['$name is run by $serverowners']\n";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ArrayDeque<Integer> picks = new ArrayDeque<Integer>();
	private final List<String> sent = new ArrayList<String>();

	private MCFacts enable(String config) throws IOException {
		if (config != null)
			Files.writeString(folder.getRoot().toPath().resolve("config.yml"), config);
		MCFacts plugin = new MCFacts();
		plugin.dataFolder = folder.getRoot();
		// nextInt ignores its bound and returns the next queued pick; an empty queue makes remove
		// throw.
		plugin.FactNumber = new Random() {
			@Override
			public int nextInt(int bound) {
				return picks.remove();
			}
		};
		plugin.onEnable();
		return plugin;
	}

	private String run(MCFacts plugin, String name, Integer... answers) {
		picks.addAll(Arrays.asList(answers));
		assertTrue(plugin.onCommand(sent::add, new Command(name), name, new String[0]));
		return sent.remove(0);
	}

	@Test
	public void enableWritesTheBundledConfigOnlyWhenNoneIsThere() throws IOException {
		MCFacts plugin = enable(null);
		assertEquals(24, plugin.mcfacts.size());
		assertEquals("Fact", plugin.start);
		// The second enable writes CONFIG over the bundled copy in the same folder, so start then
		// reads Tip.
		assertEquals("Tip", enable(CONFIG).start);
	}

	@Test
	public void mcfactSendsABuiltInFact() throws IOException {
		MCFacts plugin = enable(CONFIG);
		assertEquals("Tip: " + plugin.mcfacts.get(3), run(plugin, "mcfact", 3));
	}

	@Test
	public void factSendsABuiltInOrAServerFactWithPlaceholdersFilled() throws IOException {
		MCFacts plugin = enable(CONFIG);
		// Picks 0 then 5 give built-in fact 5. Picks 1 then 0 give server fact 0, with
		// $serverowners filled as the list text [a, b] and $name filled only once servername is
		// set.
		assertEquals("Tip: " + plugin.mcfacts.get(5), run(plugin, "fact", 0, 5));
		assertEquals("Tip: $name is run by [a, b]", run(plugin, "fact", 1, 0));
		assertEquals("Tip: Home is run by [a, b]", run(enable(CONFIG + "servername: Home\n"), "fact", 1, 0));
		// With no facts key, picks 1 then 2 still give built-in fact 2.
		assertEquals("Tip: " + plugin.mcfacts.get(2), run(enable("start: Tip\n"), "fact", 1, 2));
	}

	@Test
	public void sfactSendsAServerFactUnchanged() throws IOException {
		assertEquals("Tip: $name is run by $serverowners", run(enable(CONFIG), "sfact", 0));
	}

	@Test
	public void otherCommandsAreNotHandled() throws IOException {
		assertFalse(enable(CONFIG).onCommand(sent::add, new Command("tp"), "tp", new String[0]));
	}
}
