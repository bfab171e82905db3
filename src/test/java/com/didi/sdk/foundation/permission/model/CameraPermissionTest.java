/*
 * Drives camera permission requests through the permission service on a settings screen and checks
 * the dialogs and the outcome. A granted request first shows the description dialog and then
 * reports the grant. A denied one shows the denied dialog, whose "go open" button opens this app's
 * system settings page without reporting anything. The helper fakes the system's answer, finds the
 * dialog on top and records outcomes as "granted …" or "denied …" strings.
 */
package com.didi.sdk.foundation.permission.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import com.didi.sdk.business.api.PermissionService;
import com.didi.sdk.foundation.permission.PermissionDescriptions;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.peltelin.driver.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraPermissionTest {

    // not the home, which asks for the location when it starts
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    /**
     * A fresh recorder per test; its list holds the outcomes in the order they were heard.
     */
    private final PermissionRequests callback = new PermissionRequests();

    @After
    public void drain() {
        // Waits up to 30 s for background tasks so they don't run into the next test.
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void grantedAfterItsDescription() {
        var scanCode = CameraPermission.get().getOnScanCode();
        // The scan-code request carries the scan-code scene as its request code.
        assertEquals(CameraPermission.SCENE_SCAN_CODE, scanCode.getRequestCode());
        PermissionService.getInstance().requestPermission(activity, scanCode, callback);
        // The description dialog is showing before the system prompt is answered.
        assertEquals(PermissionDescriptions.getShowTitle(), PermissionRequests.dialog(activity).getDialogInfo().title);

        PermissionRequests.answer(activity, Manifest.permission.CAMERA, true);

        assertEquals(List.of("granted " + Manifest.permission.CAMERA), callback.heard);
        // Once permission is granted, no dialog remains on screen.
        assertNull(PermissionRequests.dialog(activity));
    }

    @Test
    public void deniedOffersTheAppSettings() {
        PermissionService.getInstance().requestPermission(activity, CameraPermission.get().getOnFaceVerify(), callback);
        PermissionRequests.answer(activity, Manifest.permission.CAMERA, false);
        var goOpen = PermissionRequests.dialog(activity);
        // After a denial, the dialog on top is the denied dialog, not the description dialog.
        assertEquals(PermissionDescriptions.getDeniedTitle(), goOpen.getDialogInfo().title);

        // Index 1 is the "go open" button.
        PermissionRequests.click(goOpen, 1);

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app through a "package:" URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // Sending the driver to settings reports neither a grant nor a denial.
        assertEquals(List.of(), callback.heard);
    }
}
