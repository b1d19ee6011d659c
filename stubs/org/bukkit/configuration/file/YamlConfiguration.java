// Stand-in for Bukkit's YamlConfiguration: a configuration read from and saved to a YAML file through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if(!file.exists()) return cfg;
		try(Reader in = new FileReader(file, StandardCharsets.UTF_8)) {
			// Malformed YAML throws here, whereas Bukkit's loadConfiguration logs the error and
			// returns an empty configuration.
			Map<String, Object> loaded = new Yaml().load(in);
			if(loaded != null) cfg.values.putAll(loaded);
		} catch(IOException e) {
			e.printStackTrace();
		}
		return cfg;
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, out);
		}
	}

}
