/*
 * Picks the map vendor for the running app and reads Apollo feature toggles. resolveMapVendor and
 * isGoogleTileEnabled both take the host package name from the Context's application context, with
 * an empty string as the fallback. An empty name equals none of the package constants, so
 * resolveMapVendor then returns its input vendor and isGoogleTileEnabled returns false. Each
 * toggle is looked up again on every call. The class keeps no state of its own, so its methods can
 * be called in any order.
 */
package com.didi.common.config;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * Static helpers that choose a MapVendor and read values through Apollo, mostly keyed
 * by the host application's package name.
 */
public class MapConfig {
    private static final String DIDI_KEYWORD = "didi";
    private static final String TENCENT_KEYWORD = "tencent";
    private static final String PAX_PACKAGE = "com.app99.pax";
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String DRIVER_PACKAGE_99 = "com.app99.driver";
    private static final String DIDIGLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String DIDIGLOBAL_DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String DIDIGLOBAL_KEYWORD = "didiglobal";
    private static final String SOFA_DRIVER_MAP_TOGGLE = "sofa_driver_didi_map";
    private static final String RIDER_PACKAGE = "com.huaxiaozhu.rider";
    private static final String DIDI_DRIVER_PACKAGE = "com.huaxiaozhu.driver";
    private static final String MAPROUTER_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String SHARE_TRACK_PACKAGE = "com.didi.sharetrack";
    private static final String MAP_TYPE_KEY = "map_type";
    /**
     * Toggle read by getNaviFeature; when it is allowed, its experiment supplies the value stored
     * under NAVI_FEATURE_KEY.
     */
    private static final String NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String PSGER_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";

    /**
     * 根据宿主应用包名决定使用的地图厂商，未匹配时返回传入的厂商
     */
    public static MapVendor resolveMapVendor(MapVendor mapVendor, Context context) {
        // Starting from an empty string keeps the equals calls below from throwing when the
        // context or its application context is null.
        String hostAppName = "";
        if (null != context && null != context.getApplicationContext()) {
            hostAppName = context.getApplicationContext().getPackageName();
        }
        // For RIDER_PACKAGE, GOOGLE stays GOOGLE and every other input becomes DIDI, including
        // DMAP_ONLY and a null vendor, because a null input fails the == GOOGLE test.
        if (hostAppName.equals(RIDER_PACKAGE)) {
            if (mapVendor == MapVendor.GOOGLE){
                return MapVendor.GOOGLE;
            }else if (mapVendor == MapVendor.DMAP_ONLY ){
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        }
        // For DIDI_DRIVER_PACKAGE the input vendor is ignored. The result is TENCENT when
        // allow() is true for NEW_MAP_TYPE_TOGGLE, and DIDI otherwise.
        if (hostAppName.equals(DIDI_DRIVER_PACKAGE)) {
            // Only allow() on NEW_MAP_TYPE_TOGGLE decides the result for DIDI_DRIVER_PACKAGE.
            IToggle toggleNewMap = Apollo.getToggle(NEW_MAP_TYPE_TOGGLE);
            if (toggleNewMap.allow()) {
                return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        }
        // PROVIDER_PACKAGE returns DIDI only when allow() is true for
        // SOFA_DRIVER_MAP_TOGGLE. Otherwise it skips the remaining branches and falls through to
        // return mapVendor.
        if (PROVIDER_PACKAGE.equals(hostAppName)) {
            IToggle toggleNewMap = Apollo.getToggle(SOFA_DRIVER_MAP_TOGGLE);
            if (toggleNewMap.allow()) {
                return MapVendor.DIDI;
            }
        } else if (PAX_PACKAGE.equals(hostAppName)) {
            return MapVendor.GOOGLE;
        } else if (DRIVER_PACKAGE_99.equals(hostAppName)) {
            return MapVendor.GOOGLE;
        } else if ("com.sdu.didi.gsui.tw".equals(hostAppName)) {
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_PACKAGE.equals(hostAppName)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(hostAppName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(hostAppName)) {
            return MapVendor.DIDI;
        } else if (MAPROUTER_DEMO_PACKAGE.equals(hostAppName)) {
            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(hostAppName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(hostAppName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_HK_PACKAGE.equals(hostAppName)) {
            return MapVendor.DIDI;
        } else if (DIDIGLOBAL_DRIVER_PACKAGE.equals(hostAppName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_GLOBAL_PACKAGE.equals(hostAppName)) {
            return MapVendor.GOOGLE;
        } else if (DIDIGLOBAL_DRIVER_AU_PACKAGE.equals(hostAppName)) {
            return MapVendor.GOOGLE;
        } else if (hostAppName.indexOf(DIDIGLOBAL_KEYWORD) > 0) {
            return MapVendor.GOOGLE;
        } else if (SHARE_TRACK_PACKAGE.equals(hostAppName)) {
            return MapVendor.DIDI;
        }
        // Reached by package names that match no branch, including the empty fallback name, and by
        // PROVIDER_PACKAGE when its toggle is off.
        return mapVendor;
    }

    /**
     * Returns a constant without looking up any toggle or context.
     */
    public static boolean isDidiMapAvailable() {
        return true;
    }

    /**
     * Reads MAP_TYPE_TOGGLE again on each call, so the result follows the current Apollo state.
     */
    public static boolean isMapTypeEnabled() {
        IToggle toggle = Apollo.getToggle(MAP_TYPE_TOGGLE);
        return toggle.allow();
    }

    /**
     * A non-empty result can only come from the experiment parameter under NAVI_FEATURE_KEY while
     * the toggle is allowed.
     */
    public static String getNaviFeature() {
        IToggle toggle = Apollo.getToggle(NAVI_FEATURE_TOGGLE);
        if (toggle.allow()) {
            // The "" passed here is the default for NAVI_FEATURE_KEY. The same empty string is
            // returned when the check above is false.
            return toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }
        return "";
    }

    public static boolean isGoogleTileEnabled(Context context) {
        // A null context returns false before any package lookup happens.
        if (null == context) {
            return false;
        }

        String hostAppName = "";
        if (null != context && null != context.getApplicationContext()) {
            hostAppName = context.getApplicationContext().getPackageName();
        }
        // Only RIDER_PACKAGE reaches HAWAII_GOOGLE_TILE_TOGGLE, so every other host, and the empty
        // fallback name, gets false.
        if (hostAppName.equals(RIDER_PACKAGE)) {
            // Unlike the other lookups in this class, this one passes true as a second argument to
            // getToggle.
            IToggle toggleHawaiiGoogleTile = Apollo.getToggle(HAWAII_GOOGLE_TILE_TOGGLE, true);
            return toggleHawaiiGoogleTile.allow();
        }
        return false;
    }
}
