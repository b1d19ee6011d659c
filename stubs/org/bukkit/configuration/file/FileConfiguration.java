// Stand-in for Bukkit's FileConfiguration: the keys and values of a configuration file.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {

	protected final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Flat keys here; Bukkit reads dots as nested sections.
	 */
	public String getString(String key) {
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}

	public void set(String key, Object value) {
		values.put(key, value);
	}

}
