package app.mall.lib.common.util;

/**
 * Chat (MIMC) credentials sent with the token request. Placeholders: fill in the real ones.
 */
public class AppConfig {
    public static final String APP_ID = "YOUR_MIMC_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String REGION_KEY = "REGION_CN";
}
