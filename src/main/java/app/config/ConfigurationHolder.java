/*
 * Builds one process-wide Configuration from app preferences, string resources and an assets
 * config.properties file. init must run before getConfiguration, which returns null until then.
 * The composite answers from the earliest-added source that holds a key, so preferences override
 * resources, and resources override the file.
 */
package app.config;

import android.content.Context;

import org.apache.commons.configuration.CompositeConfiguration;
import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

import java.io.IOException;
import java.io.InputStream;

public class ConfigurationHolder {

	private static CompositeConfiguration configuration;

	public static Configuration getConfiguration() {
		return configuration;
	}

	public static void init(final Context context) {
		configuration = new CompositeConfiguration();
		configuration.addConfiguration(new PreferencesConfiguration(context));
		configuration.addConfiguration(new ResourceConfiguration(context));

		try {
			PropertiesConfiguration properties = new PropertiesConfiguration();
			// If config.properties is missing or unreadable, the error is ignored and only the two
			// earlier sources remain.
			try (InputStream in = context.getAssets().open("config.properties")) {
				properties.load(in);
			}
			configuration.addConfiguration(properties);
		} catch (ConfigurationException | IOException ex) {
		}
	}

}
