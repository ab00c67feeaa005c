/*
 * Supplies a fixed pool of game tips as a list of strings, which is built again on every call.
 */
package com.fenrilio.facts;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state, so every instance gives identical results.
 */
public class FactContainer {
	
	/**
	 * Returns a new mutable list holding the same 24 entries in the same order each time, so a
	 * caller may change it without affecting later calls; it is never empty, so picking a random
	 * index with nextInt(size) never gets a zero bound.
	 */
	public List<String> loadFacts() {
		List<String> facts = new ArrayList<String>();
		facts.add("Shooting an arrow at max power destroys boats and minecarts");
		facts.add("Drinking a bucket o' milk cures posion and potion effects");
		facts.add("Arrows become flaming arrows if shot through lava");
		facts.add("Placing soulsand on ice increases its slowing effect");
		facts.add("Wearing a Pumpkin as a helmet prevent endermen becoming angered when you look at them");
		facts.add("You can obtain a dragon egg by pushing it with a piston");
		facts.add("Slimes can't turn while jumping");
		facts.add("TNT explosions destroy lava");
		facts.add("Right-Click a Mooshroom with a bowl and you'll get some tasty soup");
		facts.add("Break falling sand or gravel by placing a torch in its path");
		facts.add("You're more likely to get FFFFFIIIIIIISSSSSHHHH when is raining (Doubt many of you will get that joke :P)");
		facts.add("Pressure plates aren't destroyed by water or lava, but torches and redstone are");
		facts.add("Player names are invisible when behind signs, even if they aren't sneaking");
		facts.add("Enderman always drop enderpearls when killed by an Iron Golem");
		facts.add("You can still cast your line and fish while underwater");
		facts.add("A Fence wont connect to a Nether Fence");
		facts.add("Obsidian and bedrock can't be pushed by pistons");
		facts.add("If you have less than 80% food your health wont regenerate");
		facts.add("A chest can't be opened while a cat is sat on it");
		facts.add("Creepers & Skeletons cant see you through glass unless aggravated already");
		facts.add("Cacti will destroy items");
		facts.add("A Cauldron will fill VERY slowly if left out in the rain");
		facts.add("Cobwebs slow down an exploding creepers timer");
		facts.add("During daytime or in a fully lit room spiders are friendly");
		// The order of the adds fixes indexes 0 to 23, so a random index of 5 yields the dragon
		// egg tip.
		return facts;
	}
}
