/*
 * Checks that BaseRawActivity tracks the launcher activity: once MainActivity is set up it is both
 * the main and the top activity, and destroying it clears both.
 */
package com.didi.sdk.business.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.peltelin.driver.home.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseRawActivityTest {

    @Test
    public void launcherActivityIsMainAndTopUntilDestroyed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertSame(activity, BaseRawActivity.getMainActivity());
        assertSame(activity, BaseRawActivity.getTopActivity());

        // Goes through pause and stop to destroy; after that neither reference is kept.
        controller.pause().stop().destroy();
        assertNull(BaseRawActivity.getMainActivity());
        assertNull(BaseRawActivity.getTopActivity());
    }
}
