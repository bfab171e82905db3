package com.peltelin.driver.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.view.BaseRawActivity;

import com.didi.sdk.business.api.PermissionService;
import com.peltelin.driver.R;

import java.util.Arrays;
import java.util.List;

/**
 * The permission management screen (权限管理): lists the permissions the app asks for and whether
 * each is granted; tapping one opens the app's system settings page, and when that page can't be
 * opened a {@link PermissionToastTask} tells the driver to enable it there.
 */
public class PermissionManageActivity extends BaseRawActivity {

    static final List<Permission> PERMISSIONS = Arrays.asList(
            new Permission("位置", Manifest.permission.ACCESS_FINE_LOCATION),
            new Permission("相机", Manifest.permission.CAMERA),
            new Permission("麦克风", Manifest.permission.RECORD_AUDIO),
            new Permission("电话", Manifest.permission.READ_PHONE_STATE),
            new Permission("存储", Manifest.permission.WRITE_EXTERNAL_STORAGE));

    private final Handler handler = new Handler(Looper.getMainLooper());

    private LinearLayout list;

    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionManageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.permission_manage_title);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.permission_manage_title);
        list.addView(title);
        for (Permission permission : PERMISSIONS) {
            TextView item = new TextView(this);
            item.setOnClickListener(v -> openSettings(permission));
            list.addView(item);
        }
        setContentView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the driver may have changed a permission on the settings page
        for (int i = 0; i < PERMISSIONS.size(); i++) {
            Permission permission = PERMISSIONS.get(i);
            TextView item = (TextView) list.getChildAt(i + 1);
            boolean granted = checkSelfPermission(permission.getManifestName()) == PackageManager.PERMISSION_GRANTED;
            item.setText(getString(granted ? R.string.permission_granted : R.string.permission_denied,
                    permission.getPermissionName()));
        }
    }

    private void openSettings(Permission permission) {
        if (!PermissionService.getInstance().openSettings(this, permission.getPermissionName())) {
            handler.post(new PermissionToastTask(permission));
        }
    }

    /**
     * One permission the app asks for: the name shown to the driver and the manifest permission.
     */
    public static class Permission {

        private final String permissionName;
        private final String manifestName;

        public Permission(String permissionName, String manifestName) {
            this.permissionName = permissionName;
            this.manifestName = manifestName;
        }

        public String getPermissionName() {
            return permissionName;
        }

        public String getManifestName() {
            return manifestName;
        }
    }
}
