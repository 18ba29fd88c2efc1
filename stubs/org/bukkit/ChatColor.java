// Stand-in for the Bukkit API (see README): the colours the plug-in names, as § codes.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), BLUE('9'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/**
	 * Upper-case codes stay untranslated here, unlike Bukkit.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(altColorChar + "([0-9a-fk-or])", "§$1");
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
