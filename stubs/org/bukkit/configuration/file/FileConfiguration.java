/** Bukkit stand-in. */
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Dotted paths stay flat keys, unlike Bukkit.
 */
public class FileConfiguration extends LinkedHashMap<String, Object> {
	public String getString(String path) { return Objects.toString(get(path), null); }
	public void set(String path, Object value) { put(path, value); }
}
