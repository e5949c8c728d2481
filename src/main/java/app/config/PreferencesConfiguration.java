/*
 * Exposes the app's private SharedPreferences file, named after the package, as a read-only
 * Configuration. The constructor registers the object for change notices and takes a getAll
 * snapshot. Every change reloads the whole snapshot, which containsKey, getKeys, isEmpty and
 * getProperty all read.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class PreferencesConfiguration extends PropertyBackedConfiguration implements SharedPreferences.OnSharedPreferenceChangeListener {

	private Map<String, ?> values;

	public PreferencesConfiguration(final Context context) {
		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);

		this.loadValues(prefs);
	}

	private void loadValues(final SharedPreferences prefs) {
		this.values = prefs.getAll();

	}

	@Override
	public boolean containsKey(final String key) {
		return values.keySet().contains(key);
	}

	@Override
	public Iterator getKeys() {
		return values.keySet().iterator();
	}

	/**
	 * List, Properties and string-array lookups are not backed by preferences and return null.
	 */
	@Override
	public List getList(final String key) {
		return null;
	}

	@Override
	public List getList(final String key, final List defaultValue) {
		return null;
	}

	@Override
	public Properties getProperties(final String key) {
		return null;
	}

	@Override
	public Object getProperty(final String key) {
		// Returns the stored object unchanged, for example an Integer or a Boolean; the base class
		// getters convert it.
		return this.values.get(key);
	}

	@Override
	public String[] getStringArray(final String key) {
		return null;
	}

	@Override
	public boolean isEmpty() {
		return values.keySet().isEmpty();
	}

	@Override
	public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
		this.loadValues(sharedPreferences);
	}

}
