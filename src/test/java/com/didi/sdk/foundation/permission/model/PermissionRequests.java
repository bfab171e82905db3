package com.didi.sdk.foundation.permission.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.PermissionServiceProvider.Permission;
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback;
import com.didi.sdk.business.view.R;
import com.didi.sdk.business.view.dialog.fragment.AbsDialogFragment;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Test helper: answers the system permission request, finds the dialog on top, hears the outcome. */
final class PermissionRequests implements RequestCallback {

    final List<String> heard = new ArrayList<>();

    @Override
    public void onPermissionGranted(Permission permission) {
        heard.add("granted " + permission.getString());
    }

    @Override
    public void onPermissionDenied(Permission permission) {
        heard.add("denied " + permission.getString());
    }

    /** Answers the last system request on the activity, which must ask for {@code name}. */
    static void answer(FragmentActivity activity, String name, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(name, request.requestedPermissions[0]);
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(name);
        }
        // as the system's answer does, the activity may ask again
        ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
    }

    /** The dialog showing on the activity, or null. */
    static AbsDialogFragment dialog(FragmentActivity activity) {
        ShadowLooper.idleMainLooper();
        AbsDialogFragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AbsDialogFragment && fragment.isAdded()) {
                shown = (AbsDialogFragment) fragment;
            }
        }
        return shown;
    }

    /**
     * Clicks the dialog's button: 0 "not open", 1 "go open" (through the dialog's own dispatch, past
     * its double-click guard, whose clock other tests share).
     */
    static void click(AbsDialogFragment dialog, int index) {
        TextView button = dialog.getDialog().findViewById(index == 0 ? R.id.first_button : R.id.second_button);
        AbsDialogFragment.dispatchButtonClick(dialog, button, dialog.getDialogInfo().buttons.get(index));
        ShadowLooper.idleMainLooper();
    }
}
