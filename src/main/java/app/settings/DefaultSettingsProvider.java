/*
 * Ignores the key and returns a new empty HashMap on each call, never null.
 */
package app.settings;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认设置提供者
 */
public class DefaultSettingsProvider implements SettingsProvider {

    @Override
    public Map<String, String> getSettings(String key) {
        return new HashMap<>();
    }
}
