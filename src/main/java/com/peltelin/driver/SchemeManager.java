/*
 * Routes in-app scheme links to screens and actions. open(type, ...) either hands a URL to the
 * hybrid container or parses it and calls openUri. openUri joins the URI's host and path into a
 * jump path, picks a usable context and switches on that path. Unknown paths fall to jumpToPage,
 * which rewrites the scheme through replaceSchemeUri and fires an implicit VIEW intent limited to
 * this app's package. isSchemeHandled answers in advance whether a URI would be acted on, using
 * the same jump path and the same intent resolution, and one shared instance comes from
 * getInstance.
 */
package com.peltelin.driver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.setting.sdk.NaviSettingManager;
import com.didi.sdk.business.api.AppContextService;
import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.api.HybridService;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.OnlineService;
import com.didi.sdk.business.api.OrderLogger;
import com.didi.sdk.business.api.OrderModeService;
import com.didi.sdk.business.api.PermissionService;
import com.didi.sdk.business.api.SchemeConfigService;
import com.didi.sdk.business.api.ToastService;
import com.didi.sdk.business.api.WebPageService;
import com.didi.sdk.business.orderselector.view.OrderSelectorActivity;
import com.didi.sdk.business.statedetect.StateDetectActivity;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.hybrid.HybridLauncher;
import com.didi.sdk.foundation.map.HotMapActivity;
import com.didi.sdk.tools.utils.ActivityUtil;
import com.didi.sdk.tools.utils.TextUtil;
import com.peltelin.driver.home.main.MainActivity;
import com.peltelin.driver.msg.msgbox.MsgBoxActivity;
import com.peltelin.driver.order_serving.tripend.view.TripEndActivity;
import com.peltelin.driver.settings.NotificationSettingsActivity;
import com.peltelin.driver.settings.PermissionManageActivity;
import com.peltelin.driver.settings.SettingsActivity;
import com.peltelin.driver.util.CustomerServiceLauncher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SchemeManager {

    public static final String logTag = "SchemeManager";

    private static SchemeManager instance;

    private boolean debugMode = false;

    private static final int defaultTimeoutMs = 3000;

    private static final String urlParamKey = "url";

    /**
     * Lazily creates the single instance; synchronized so two threads calling it first still get
     * the same object.
     */
    public synchronized static SchemeManager getInstance() {
        if (instance == null) {
            instance = new SchemeManager();
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Type 0 opens url in the hybrid container with payload attached; every other type ignores
     * payload and treats url as a scheme URI.
     */
    public void open(final Context context, int type, String url, String payload) {
        // 0: 打开H5页面
        if (type == 0) {
            HybridLauncher.open(context, url, new HybridService.LaunchParams.Builder().payload(payload).build());
        } else {
            openUri(context, Uri.parse(url));
        }
    }

    /**
     * Passes no context, so openUri picks the top activity or the application context itself.
     */
    public void open(Uri uri) {
        openUri(null, uri);
    }

    public void openUri(Context context, Uri uri) {
        String mJumpPath = buildJumpPath(uri);

        OrderLogger.getInstance().info("processSchemeUri： jumpPath：" + mJumpPath + ";uri:" + uri);

        // A null URI, or one with neither host nor path, gives an empty jump path and nothing is
        // opened.
        if (TextUtil.isEmpty(mJumpPath)) {
            return;
        }

        // Without a caller context, prefer the top activity; if it is missing or unavailable, fall
        // back to the application context, which is why several branches below add
        // FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
        if (context == null) {
            context = BaseRawActivity.getTopActivity();
            if (ActivityUtil.isUnavailable((Activity) context)) {
                context = AppContextService.getInstance().getContext();
            }
        }

        switch (mJumpPath) {
            case "home/caroutcheck":
                StateDetectActivity.start(context);
                break;
            case "home/changephonenum":
                DriverInfoService.getInstance().changePhoneNumber();
                break;
            case "passport/modifypwd":
                DriverInfoService.getInstance().modifyPassword(context);
                break;
            case "chuche":
                // 出车
                OnlineService.getInstance().goOnline();
                break;
            case "heatmap":
                //热图
                HotMapActivity.start(BaseRawActivity.getTopActivity());
                break;

            case "setting/contactcustomerservice":
                CustomerServiceLauncher.launch(context);
                break;
            // These paths have empty cases so they are consumed here instead of reaching the
            // default branch and jumpToPage.
            case "orderpick/reservedetail":
            case "orderpick/reservedetail/tograb":
                // 不处理
                break;
            case "home/qrscan":
                // 不处理
                break;
            case "web":
                // 跳转H5容器
                String urlParam = uri.getQueryParameter(urlParamKey);
                if (!TextUtil.isEmpty(urlParam)) {
                    try {
                        WebPageService.getInstance().openUrl(context,
                                URLDecoder.decode(urlParam, "UTF-8"));
                        OrderLogger.getInstance().debug("processSchemeUri： jump web  ");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "setting/navigation":
                // 导航设置
                if (context != null && context instanceof FragmentActivity) {
                    int startFrom = 0;
                    try {
                        String startFrom_ = uri.getQueryParameter("scene");
                        if (!TextUtil.isEmpty(startFrom_)) {
                            startFrom = Integer.valueOf(startFrom_);
                        }
                    } catch (NumberFormatException e) {
                        OrderLogger.getInstance().error("TYPE_NAVI_SETTING-NumberFormatException");
                    }
                    NaviSettingManager.getInstance(context).openSettings(context, startFrom);
                }
                break;
            case "setting/notificationmanager":
                // 通知管理
                NotificationSettingsActivity.start(context);
                break;
            case "setting/permissionmanager":
                // 权限管理
                PermissionManageActivity.start(context);
                break;
            case "UIApplicationOpenSettingsURLString":
                // 系统设置
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "order":
                // 跳转结算弹框/跳转计价明细
                int scene = -1;
                try {
                    String sceneString = uri.getQueryParameter("scene");
                    scene = Integer.parseInt(sceneString);
                } catch (Exception e) {
                }
                if (scene != -1) {
                    Intent intent1 = new Intent(context, TripEndActivity.class);
                    intent1.putExtra("params_scene", scene);
                    intent1.putExtra("params_oid", uri.getQueryParameter("oid"));
                    if (!(context instanceof Activity)) {
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent1);
                }
                break;
            case "permis_settings":
                PermissionService.getInstance()
                        .openSettings(context, "");
                break;
            case "home/setting":
                // 设置
                SettingsActivity.start(context);
                break;
            case "home/main":
                // Main Activity
                if (DriverInfoService.getInstance().isLoggedIn()) {
                    if (BaseRawActivity.getMainActivity() == null) {
                        Intent mainIntent = new Intent(context, MainActivity.class);
                        if (!(context instanceof Activity)) {
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(mainIntent);
                    }
                }
                break;
            case "home/message":
                // 消息
                MsgBoxActivity.start(context);
                break;
            case "loc_toggle_page":
                // 手机GPS设置
                LocationService.getInstance().openLocationSettings(context, null);
                break;
            case "modesetting":
                // 设置派单模式
                OrderModeService.getInstance().openModeSetting();
                break;
            case "orderpickhall":
                // 跳转订单列表
                OrderSelectorActivity.start(BaseRawActivity.getTopActivity());
                break;
            default:
                // Any jump path not listed above is handed to jumpToPage as an implicit intent.
                jumpToPage(context, uri);
                break;
        }
    }

    /**
     * Concatenates host and path without a separator, since the path keeps its leading slash;
     * scheme, query and fragment are ignored, so links with different schemes reach the same case.
     */
    private String buildJumpPath(Uri uri) {
        StringBuilder builder = new StringBuilder();
        if (uri != null) {
            if (!TextUtil.isEmpty(uri.getHost())) {
                builder.append(uri.getHost());
            }
            if (!TextUtil.isEmpty(uri.getPath())) {
                builder.append(uri.getPath());
            }
        }
        return builder.toString();
    }

    private void jumpToPage(Context context, Uri uri) {
        // Rewriting happens before the intent is built, so activities are matched on the target
        // scheme rather than the link's original one.
        Uri newUri = replaceSchemeUri(uri);
        OrderLogger.getInstance().debug("jumpToPage,newUrl:" + newUri);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String pwg = AppInfoService.getInstance().getPackageName();
            // Limiting the intent to this app's package means only its own activities can receive
            // it; with no match startActivity throws and the catch shows a toast.
            intent.setPackage(pwg);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(newUri);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            OrderLogger.getInstance().debug("jumpToPage,end");
        } catch (Exception e) {
            ToastService.getInstance().showToast(R.string.cannot_click_this_item);
            e.printStackTrace();
        }
    }

    private Uri replaceSchemeUri(Uri uri) {
        String nowScheme = uri.getScheme();
        String tempSchme = SchemeConfigService.getInstance().getSourceScheme();
        if (tempSchme.equals(nowScheme)) {
            String scheme = SchemeConfigService.getInstance().getTargetScheme();
            return uri.buildUpon().scheme(scheme).build();
        }
        return uri;
    }

    /**
     * Reports whether openUri would act on a URI. The five paths web, order, chuche,
     * UIApplicationOpenSettingsURLString and setting/navigation answer true without further
     * checks, and the flag values 0 to 4 only mark such a match. Every other non-empty path,
     * including other paths openUri handles itself, is answered by canResolveScheme.
     */
    public boolean isSchemeHandled(Uri uri) {
        String mJumpPath = buildJumpPath(uri);
        if (TextUtil.isEmpty(mJumpPath)) {
            return false;
        }

        OrderLogger.getInstance().debug("isProcessSchemeUri： jumpPath：" + mJumpPath + ";uri:" + uri);
        int flag = -1;
        switch (mJumpPath) {
            case "web":
                // 跳转H5容器
                flag = 1;
                break;
            case "order":
                // 跳转结算弹框/跳转计价明细
                flag = 2;
                break;
            case "chuche":
                // 出车
                flag = 3;
                break;
            case "UIApplicationOpenSettingsURLString":
                // 系统设置
                flag = 4;
                break;
            case "setting/navigation":
                // 导航设置
                flag = 0;
                break;
            default:
                break;
        }
        if (flag == 0 || flag == 1 || flag == 2 || flag == 3 || flag == 4) {
            return true;
        } else {
            return canResolveScheme(uri);
        }
    }

    // 判断是否有页面能处理该uri
    private boolean canResolveScheme(Uri uri) {
        // Builds the same intent as jumpToPage, so true means jumpToPage would find an activity;
        // it resolves through the application context's package manager, so no caller context is
        // needed.
        Uri newUri = replaceSchemeUri(uri);
        OrderLogger.getInstance().debug("isProcessSchemeUri-jumpToPage,newUrl:" + newUri);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String pwg = AppInfoService.getInstance().getPackageName();
        intent.setPackage(pwg);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(newUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent.resolveActivity(AppContextService.getInstance().getContext().getPackageManager()) != null;
    }
}
