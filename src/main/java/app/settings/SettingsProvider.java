package app.settings;

import java.util.Map;

/**
 * 设置提供者接口
 */
public interface SettingsProvider {

    /**
     * 获取设置
     * @param key 设置键
     * @return 设置值
     */
    Map<String, String> getSettings(String key);
}
