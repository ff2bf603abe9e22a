// Stand-in for Bukkit's ChatColor: the colours EasyWelcome names, and the & code translation.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), RED('c'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Keeps the code's case, so &A gives §A. Bukkit lower-cases it to §a.
		return text.replaceAll("\\Q" + altColorChar + "\\E([0-9a-fk-orA-FK-OR])", "\u00A7$1");
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
