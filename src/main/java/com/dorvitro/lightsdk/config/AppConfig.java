/*
 * Loads the classpath resource lightsdk_config.properties once, when the singleton is first built,
 * and answers key lookups from it. SDKLinkHelper reads login_url here. An IOException while
 * reading is only printed.
 */
package com.dorvitro.lightsdk.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取随SDK发布的配置文件lightsdk_config.properties，通过<code>AppConfig.getInstance()</code>获取单例
 */
public class AppConfig {

    private static AppConfig sAppConfig;
    private final Properties properties = new Properties();

    public static AppConfig getInstance() {
        if (sAppConfig == null) {
            sAppConfig = new AppConfig();
        }
        return sAppConfig;
    }

    private AppConfig() {
        // The leading slash makes the path absolute, so the file is looked up at the classpath
        // root and not in this class's package.
        try (InputStream in = AppConfig.class.getResourceAsStream("/lightsdk_config.properties")) {
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 配置中key对应的值，没有该key时返回null
     */
    public String getConfigValue(String key) {
        return properties.getProperty(key);
    }
}
