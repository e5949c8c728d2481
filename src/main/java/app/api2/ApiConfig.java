package app.api2;

import com.alvorix.utils.AppConfig;

import org.apache.commons.configuration.Configuration;

import app.config.ConfigurationHolder;

/**
 * The hosts every URL is built on, read from the app's settings (see {@link ConfigurationHolder}:
 * the package-named preferences, string resources, then config.properties). The API host is the
 * stored one that the start-up check keeps ({@link AppConfig#getBaseUrl()}, whose default is
 * {@code base.url}); the H5 pages are served from the same host; payments go to
 * {@code alipay.base.url}. {@link #reset()} reads them again after the stored host changes.
 */
public class ApiConfig {

    public static String baseUrl;
    public static String BASE_URL;
    public static String payUrl;
    public static String baseWebUrl;
    public static String WEB_BASE_URL;
    public static String h5Domain;
    /**
     * The address of the gift panel's weekly star page; there is none until the panel loads one.
     */
    public static String GIFT_DICT_TYPE = "";

    static {
        reset();
    }

    public static void reset() {
        Configuration config = ConfigurationHolder.getConfiguration();
        baseUrl = trimSlash(AppConfig.getBaseUrl());
        BASE_URL = baseUrl;
        baseWebUrl = baseUrl;
        WEB_BASE_URL = baseUrl;
        h5Domain = baseUrl;
        payUrl = config == null ? null : trimSlash(config.getString("alipay.base.url"));
    }

    private static String trimSlash(String url) {
        if (url != null && url.endsWith("/")) {
            return url.substring(0, url.length() - 1);
        }
        return url;
    }
}
