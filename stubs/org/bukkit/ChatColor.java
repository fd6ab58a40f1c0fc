/** Bukkit stand-in. */
package org.bukkit;

public enum ChatColor {
	/**
	 * Only six of Bukkit's colours are defined.
	 */
	DARK_GREEN('2'), DARK_PURPLE('5'), GOLD('6'), GREEN('a'), AQUA('b'), LIGHT_PURPLE('d');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
