/*
 * Compile-time build and branding constants: build identity, business and product codes, storage
 * key prefixes and file suffixes, agreement page addresses, theme colors and numeric ids. Every
 * field is a static final primitive or String literal, so javac inlines the values into the
 * classes that read them, and changing one means recompiling those classes too.
 */
package com.peltelin.driver;

/**
 * 构建配置常量
 */
public final class DriverConfig {

    public static final boolean releaseFlag = false;
    public static final String buildTimestamp = "2023.01.07_00:15:25";
    public static final String buildType = "release";
    public static final boolean debugFlag = false;

    public static final String buildNumber = "140130";
    /**
     * Numeric twin of buildNumber; both hold 140130 and must be changed together.
     */
    public static final int releaseBuildNo = 140130;
    public static final String versionName = "1.19.0";
    public static final String channelTag = "thirty";
    public static final String bizCode = "1144";
    public static final String cityBrandName = "Sample Ride";
    public static final String driverKeyPrefix = "hhmvpdriverthirty";
    public static final String products = "60156";
    public static final String channelCode = "10001";
    public static final String logSuffix = ".THIRTY_WLOG";
    public static final String whiteListSuffix = ".THIRTY_WL";

    public static final String userAgreementUrl = "https://cdn.saas-platform.example/driver/static-res/1144/ag/2022-11-02/6cf4b06fc68a81dc429f174039f8c574.html";

    public static final String serviceAgreementUrl = "https://cdn.saas-platform.example/driver/static-res/1144/ag/2022-11-02/7c316294734f326d31abfa205e7dcfc0.html";

    public static final String privacyAgreementUrl = "https://cdn.saas-platform.example/driver/static-res/1144/ag/2022-11-02/7a8ebd8bd0c0bde908929e9b390adf1b.html";

    public static final String internalDriverKeyPrefix = "hhinternaldriverthirty";
    public static final String logCacheSuffix = ".THIRTY_LC";
    /**
     * Colors are #RRGGBB hex strings.
     */
    public static final String primaryColor = "#00A0E9";
    public static final String secondaryColor = "#42B9EF";
    public static final String driverKeyName = "driver_key";
    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";
    public static final String applicationId = "com.example.driver";

    public static final boolean featureFlag = false;
    public static final boolean extraFlag = false;

    public static final int cityCode = 336;

    /**
     * Integer form of products (60156); bizId likewise mirrors bizCode (1144), which also appears
     * as a path segment of the three agreement addresses.
     */
    public static final int productId = 60156;

    public static final int pushPort = 8045;

    public static final int bizId = 1144;

}
