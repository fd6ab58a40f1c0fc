/** Bukkit stand-in. */
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	/**
	 * Loads plugin.yml without Bukkit's required-field checks.
	 */
	private final Map<String, Object> values = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getName() { return (String) values.get("name"); }
	public String getVersion() { return String.valueOf(values.get("version")); }
	public String getMain() { return (String) values.get("main"); }

	@Override
	public String toString() { return getName(); }
}
