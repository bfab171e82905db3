/*
 * Checks that MapConfig picks its vendor by the host package of the context it is given and reads
 * its switches from Apollo toggles. With no toggles set, a listed host gets a fixed vendor other
 * than the one asked for, and the switches are off. Turning the toggles on changes that vendor,
 * enables map type and exposes the toggle's parameter.
 */
package com.didi.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MapConfigTest {

    @After
    public void tearDown() {
        // Clears the toggles set here so they do not carry into other tests.
        Apollo.reset();
    }

    @Test
    public void vendorByHostPackageAndTogglesFromApollo() {
        Context app = RuntimeEnvironment.getApplication();
        // this app's package is not listed: the vendor asked for comes back
        assertEquals(MapVendor.GOOGLE, MapConfig.resolveMapVendor(MapVendor.GOOGLE, app));
        // The wrapped context reports a listed package, so the vendor asked for is overridden.
        Context driverHost = host("com.huaxiaozhu.driver");
        assertEquals(MapVendor.DIDI, MapConfig.resolveMapVendor(MapVendor.GOOGLE, driverHost));
        assertFalse(MapConfig.isMapTypeEnabled());
        assertEquals("", MapConfig.getNaviFeature());

        Apollo.setToggle("didimap_android_new_map_type_toggle", true, null);
        Apollo.setToggle("didimap_android_map_type_toggle", true, null);
        // getNaviFeature returns the navi toggle's NAVI_FEATURE parameter exactly as given.
        Apollo.setToggle("didimap_android_hwi_navi_feature_toggle", true,
                Collections.singletonMap("NAVI_FEATURE", "lane,voice"));
        assertEquals(MapVendor.TENCENT, MapConfig.resolveMapVendor(MapVendor.GOOGLE, driverHost));
        assertTrue(MapConfig.isMapTypeEnabled());
        assertEquals("lane,voice", MapConfig.getNaviFeature());
        // unset toggle read with default true
        assertTrue(MapConfig.isGoogleTileEnabled(host("com.huaxiaozhu.rider")));
    }

    /**
     * Overrides getApplicationContext to return itself, so code that switches to the application
     * context still sees the fake package name.
     */
    private static Context host(String packageName) {
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }
}
