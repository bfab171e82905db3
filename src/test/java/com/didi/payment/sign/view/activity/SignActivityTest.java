/*
 * Runs SignActivity against the stub backend as one driver per test. Each driver is identified by
 * a fresh token, so channel authorisation, sign status and auto-pay state never carry between
 * tests. The page is opened either directly by intent or through the trip-end cashier's guide. The
 * test then clicks buttons and dialogs, waits by idling the main looper, and checks both the page
 * and the backend's own answer fetched over HTTP. Signing completes only after the channel is
 * authorised; otherwise it stays pending until the page resumes after authorisation.
 */
package com.didi.payment.sign.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.didi.passport.Passport;
import com.didi.payment.base.utils.PayBaseUtils;
import com.didi.payment.sign.R;
import com.didi.payment.sign.analytics.TrackingConstants;
import com.didi.payment.sign.view.dialog.SignSucDialog;
import com.didi.sdk.foundation.hybrid.WebActivity;
import com.didi.sdk.foundation.location.LocationCache;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kf.universal.pay.onecar.view.onecar.PayGuideSignBubbleView;
import com.peltelin.backend.StubBackend;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.order_serving.tripend.view.TripEndActivity;
import com.peltelin.driver.order_serving.tripend.view.TripEndCashierTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    /**
     * Sent as the channel id in every intent and request body; the survey and benefits URLs carry
     * it as channelId=133.
     */
    private static final int WECHAT = 133;
    private static int drivers;

    private final Application app = RuntimeEnvironment.getApplication();
    private String base;
    private String token;

    @Before
    public void setUp() {
        base = StubBackend.start();
        // For example "tok1-" followed by the nanosecond clock; the counter and the clock together
        // keep tokens distinct across tests in one JVM.
        token = "tok" + (++drivers) + "-" + System.nanoTime();
    }

    @After
    public void tearDown() throws InterruptedException {
        HomeScreenTest.awaitHomeLoaded();
        Passport.signOut();
        // Restores the backend URL, which failedStatusLoadShowsRetryDialogWhoseRetryLoadsAgain
        // points elsewhere and would leave changed if it failed before restoring it.
        System.setProperty(StubBackend.BASE_URL_SETTING, base);
        // Fails the test unless all background work drains within 30 seconds, so pending requests
        // cannot reach the next test.
        assertTrue(TaskExecutor.awaitIdle(30_000));
    }

    private SignActivity open() {
        Intent intent = new Intent(app, SignActivity.class)
                .putExtra(SignActivity.EXTRA_CHANNEL_ID, WECHAT)
                .putExtra("token", token).putExtra("uid", "u1").putExtra("trip_city_id", "5");
        // Fails with that message if no activity answers the intent.
        assertNotNull("declared in the manifest", intent.resolveActivity(app.getPackageManager()));
        // setup runs create, start and resume, so the page begins loading its status at once.
        return Robolectric.buildActivity(SignActivity.class, intent).setup().get();
    }

    /** The signed-in driver confirms the password-free guide of an order's settlement, opened from its deep link. */
    private ActivityController<SignActivity> fromCashierGuide(String oid) throws Exception {
        // Signs in with this test's token, grants fine location and caches a location in city "5",
        // which becomes the page's trip_city_id as checked later.
        Passport.signIn("13800000000", token);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationCache.getInstance().save(null, "5", "杭州市", null, null, "西湖区");
        TripEndActivity tripEnd = TripEndCashierTest.openSettlement(app, oid);
        TripEndCashierTest.find(tripEnd, PayGuideSignBubbleView.class).performClick();
        // Confirming the guide makes the trip-end screen start SignActivity; that started intent,
        // not one built here, opens the page.
        ShadowDialog.getLatestDialog().findViewById(com.kf.universal.pay.onecar.R.id.kf_guide_confirm).performClick();
        Intent intent = shadowOf(tripEnd).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is returned so callers can drive the page's lifecycle later.
        return Robolectric.buildActivity(SignActivity.class, intent).setup();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 seconds, idling the main looper each round
     * so posted callbacks run; the final assert fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(SignActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static AlertDialog dialog(SignActivity page, String tag) throws InterruptedException {
        // Waits for the dialog fragment by tag, then idles once more so its dialog exists before
        // getDialog is read.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /**
     * Paths are appended to base without a slash, so base must end with one; HttpURLConnection
     * throws on an error status, so any failed request fails the test.
     */
    private JsonObject post(String path, String json) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
        }
    }

    /**
     * Leaves the JSON object open so callers can append more fields before the closing brace.
     */
    private String driver() {
        return "{\"token\":\"" + token + "\",\"channelId\":" + WECHAT;
    }

    /** The driver signs the channel in the backend, as the page would. */
    private void signInBackend() throws Exception {
        // Authorises, then requests a sign whose signNo the third call confirms; errNo 0 is
        // success.
        post("payment/channel/authorize", driver() + "}");
        String signNo = post("payment/channel/sign", driver() + "}").getAsJsonObject("data").get("signNo").getAsString();
        assertEquals(0, post("payment/sign/sign", driver() + ",\"signNo\":\"" + signNo + "\"}").get("errNo").getAsInt());
    }

    /** Sign button, then the confirmation's confirm. */
    private void signOnPage(SignActivity page) throws InterruptedException {
        page.findViewById(R.id.sign_btn_sign).performClick();
        // The sign button opens the confirmation tagged NormalDialog; its positive button starts
        // the sign.
        dialog(page, "NormalDialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void pageShowsTheLoadedContractStatus() throws Exception {
        SignActivity page = open();
        // The status text stays empty until the load returns, so a non-empty text marks the load
        // done.
        waitFor(() -> !text(page, R.id.sign_status).isEmpty());

        assertEquals("WeChat Pay", text(page, R.id.sign_channel_name));
        assertEquals(page.getString(R.string.payment_sign_status_unsigned), text(page, R.id.sign_status));
        assertEquals(View.VISIBLE, page.findViewById(R.id.sign_btn_sign).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.sign_btn_unsign).getVisibility());
    }

    @Test
    public void signingAnAuthorisedChannelEndsSignedAndReloads() throws Exception {
        // Authorising first lets the sign complete at once.
        post("payment/channel/authorize", driver() + "}");
        SignActivity page = open();
        waitFor(() -> !text(page, R.id.sign_status).isEmpty());

        signOnPage(page);
        String signed = page.getString(R.string.payment_sign_status_signed);
        waitFor(() -> signed.equals(text(page, R.id.sign_status)));

        assertEquals("WeChat Pay password-free pay is on", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.sign_btn_unsign).getVisibility());
        // The backend reports status 1 for a signed channel.
        assertEquals(1, post("payment/sign/status", driver() + "}").get("signStatus").getAsInt());
    }

    @Test
    public void confirmingTheCashiersGuideOpensItsChannelWhereTheAuthorisedDriverSigns() throws Exception {
        post("payment/channel/authorize", driver() + "}");
        SignActivity page = fromCashierGuide("9201").get();
        waitFor(() -> !text(page, R.id.sign_status).isEmpty());
        assertEquals("WeChat Pay", text(page, R.id.sign_channel_name));
        // The city comes from the cached location set in fromCashierGuide.
        assertEquals("5", PayBaseUtils.getTripParam(page, "trip_city_id"));

        signOnPage(page);
        String signed = page.getString(R.string.payment_sign_status_signed);
        waitFor(() -> signed.equals(text(page, R.id.sign_status)));
    }

    @Test
    public void signStaysPendingUntilTheChannelAuthorisesItThenCompletesOnReturn() throws Exception {
        // Only the channel and token are given: no uid or city, and no authorisation yet.
        Intent intent = new Intent(app, SignActivity.class).putExtra(SignActivity.EXTRA_CHANNEL_ID, WECHAT)
                .putExtra("token", token);
        ActivityController<SignActivity> controller = Robolectric.buildActivity(SignActivity.class, intent).setup();
        SignActivity page = controller.get();
        waitFor(() -> !text(page, R.id.sign_status).isEmpty());

        signOnPage(page);
        waitFor(() -> "waiting for the channel to authorise the sign".equals(ShadowToast.getTextOfLatestToast()));
        // The pending sign leaves the backend status at 0.
        assertEquals(0, post("payment/sign/status", driver() + "}").get("signStatus").getAsInt());

        post("payment/channel/authorize", driver() + "}");
        // Pausing and resuming makes the page check again; with the channel now authorised, the
        // sign completes.
        controller.pause().resume();
        String signed = page.getString(R.string.payment_sign_status_signed);
        waitFor(() -> signed.equals(text(page, R.id.sign_status)));
    }

    @Test
    public void failedStatusLoadShowsRetryDialogWhoseRetryLoadsAgain() throws Exception {
        // An address the request cannot reach, so the status load fails and the retry dialog shows
        // with the status still empty.
        System.setProperty(StubBackend.BASE_URL_SETTING, "http://127.0.0.1:1/");
        SignActivity page = open();
        AlertDialog retry = dialog(page, "RetryDialog");
        assertTrue(text(page, R.id.sign_status).isEmpty());

        // Restored before tapping retry so the second load reaches the backend.
        System.setProperty(StubBackend.BASE_URL_SETTING, base);
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !text(page, R.id.sign_status).isEmpty());

        assertEquals(page.getString(R.string.payment_sign_status_unsigned), text(page, R.id.sign_status));
    }

    @Test
    public void unsignAsksThenOpensTheSurveyWithChannelCityAndToken() throws Exception {
        // Signed in the backend first, so the page loads with the unsign button shown.
        signInBackend();
        SignActivity page = open();
        waitFor(() -> page.findViewById(R.id.sign_btn_unsign).getVisibility() == View.VISIBLE);

        page.findViewById(R.id.sign_btn_unsign).performClick();
        dialog(page, "NormalDialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);

        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // cityId comes from the intent's trip_city_id, and the parameters sit after "#/?" in the
        // fragment, not in the query.
        assertEquals(base + "payment/survey/unsign#/?channelId=133&cityId=5&token=" + token,
                web.getStringExtra(WebActivity.EXTRA_URL));
        // The backend already reports the channel unsigned while the survey is open.
        assertEquals(0, post("payment/sign/status", driver() + "}").get("signStatus").getAsInt());
    }

    @Test
    public void backFromTheUnsignSurveyThePageShowsTheContractOff() throws Exception {
        signInBackend();
        ActivityController<SignActivity> controller = fromCashierGuide("9202");
        SignActivity page = controller.get();
        waitFor(() -> page.findViewById(R.id.sign_btn_unsign).getVisibility() == View.VISIBLE);

        page.findViewById(R.id.sign_btn_unsign).performClick();
        dialog(page, "NormalDialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(WebActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Returning from the survey through stop and restart makes the page reload and show
        // unsigned.
        controller.pause().stop().restart().start().resume();

        String unsigned = page.getString(R.string.payment_sign_status_unsigned);
        waitFor(() -> unsigned.equals(text(page, R.id.sign_status)));
    }

    @Test
    public void switchingAutoPayOffIsSaved() throws Exception {
        signInBackend();
        SignActivity page = open();
        CompoundButton autoPay = page.findViewById(R.id.sign_auto_pay);
        waitFor(() -> autoPay.getVisibility() == View.VISIBLE);
        // Auto-pay starts on for a freshly signed channel.
        assertTrue(autoPay.isChecked());

        autoPay.performClick();
        // Polls the backend until auto-pay is saved as closed; the checked exception is wrapped
        // because BooleanSupplier cannot throw one.
        waitFor(() -> {
            try {
                return post("payment/sign/status", driver() + "}").getAsJsonObject("autoPayInfo").get("closed").getAsBoolean();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertFalse(autoPay.isChecked());
    }

    @Test
    public void bannerShowsBackendInfoAndSignSuccessDialogButtonsReachTheirCallbacks() throws Exception {
        post("payment/channel/authorize", driver() + "}");
        SignActivity page = open();
        // The banner's title and content come from the backend; the null check lets the wait go on
        // while the banner view is not yet in the page.
        waitFor(() -> page.findViewById(R.id.sign_marketing_title) != null
                && "Pay trips without a password".equals(text(page, R.id.sign_marketing_title)));
        assertEquals("Sign WeChat Pay and your trips are paid as they end", text(page, R.id.sign_marketing_content));

        signOnPage(page);
        // Signing here also shows the success dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignSucDialog && ShadowDialog.getLatestDialog().isShowing());
        SignSucDialog success = (SignSucDialog) ShadowDialog.getLatestDialog();
        assertEquals("WeChat Pay is signed", ((TextView) success.findViewById(R.id.sign_suc_title)).getText().toString());

        success.findViewById(R.id.sign_suc_confirm).performClick();
        assertFalse(success.isShowing());
        // Confirm closes the dialog, and its close event is the last one tracked.
        assertEquals(TrackingConstants.EventNames.kfAutopayPopupCloseCk,
                OmegaSDK.getTrackedEvents().get(OmegaSDK.getTrackedEvents().size() - 1).eventId);

        // Shown again so the jump button can be tried: it closes the dialog and opens the benefits
        // page for the channel.
        success.show();
        success.findViewById(R.id.sign_suc_jump).performClick();
        assertFalse(success.isShowing());
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(base + "payment/benefits?channelId=133", web.getStringExtra(WebActivity.EXTRA_URL));
    }
}
