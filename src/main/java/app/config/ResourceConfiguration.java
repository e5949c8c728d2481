/*
 * Serves Android string and string-array resources of the app package as a read-only
 * Configuration, looking up each key by resource name. It cannot list its keys, so getKeys and the
 * base getKeys(prefix) both give null, and isEmpty always reports false.
 */
package app.config;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class ResourceConfiguration extends PropertyBackedConfiguration {

	private final Context context;

	public ResourceConfiguration(final Context context) {
		this.context = context;
	}

	@Override
	public boolean containsKey(final String key) {
		// getIdentifier returns 0 when no resource has that name. For example, the key "app_name"
		// matches R.string.app_name.
		return context.getResources().getIdentifier(key, "string", context.getPackageName()) != 0;
	}

	@Override
	public Iterator getKeys() {
		return null;
	}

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
		int resid = context.getResources().getIdentifier(key, "string", context.getPackageName());
		if (resid == 0) {
			return null;
		}
		return context.getResources().getString(resid);
	}

	@Override
	public String[] getStringArray(final String key) {
		int resid = context.getResources().getIdentifier(key, "string-array", context.getPackageName());
		if (resid == 0) {
			return null;
		}
		return context.getResources().getStringArray(resid);
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

}
