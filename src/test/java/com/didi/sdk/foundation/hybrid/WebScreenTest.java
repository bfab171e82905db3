/*
 * Opens the hybrid web screen with the intents that WebPageService.openUrl builds and checks its
 * JavaScript bridge, offline resource cache, agreement signing and teardown. The screen's first
 * content child is the FusionWebView, and the bridge is the object registered on it under
 * JsBridge.NAME. Tests call the bridge's invoke with the JSON a page would send, then read the
 * callback that the screen loads back as a javascript: URL through the shadow web view. Agreement
 * results are collected from MessageDispatcher and from the FusionRuntimeInfo log tag.
 */
package com.didi.sdk.foundation.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.didi.onehybrid.container.FusionWebView;
import com.didi.onehybrid.jsbridge.JsBridge;
import com.didi.sdk.business.api.WebPageService;
import com.peltelin.backend.OfflineResourceHandler;
import com.peltelin.backend.StubBackend;
import com.ralterix.dfbasesdk.event.AgreementEvent;
import com.ralterix.dfbasesdk.utils.MessageDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    /**
     * openUrl starts the screen from this application, so its shadow records the intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent WebPageService.openUrl starts the web screen with. */
    private Intent openUrl(String url) {
        WebPageService.getInstance().openUrl(app, url);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static FusionWebView webViewOf(ActivityController<WebActivity> screen) {
        ViewGroup content = screen.get().findViewById(android.R.id.content);
        // Relies on the web view being the first child of the content frame; the cast fails
        // otherwise.
        return (FusionWebView) content.getChildAt(0);
    }

    private static JsBridge bridgeOf(FusionWebView webView) {
        // Null once the screen has removed the interface, as checked after destroy.
        return (JsBridge) shadowOf(webView).getJavascriptInterface(JsBridge.NAME);
    }

    @Test
    public void bridgeCallByNameIsAnsweredWithItsId() {
        FusionWebView webView = webViewOf(Robolectric.buildActivity(WebActivity.class,
                openUrl("https://page.example/help")).setup());

        // A callHandler with an arbitrary action; the id comes back in the callback.
        bridgeOf(webView).invoke("{\"module\":\"hybrid\",\"method\":\"callHandler\","
                + "\"args\":{\"action\":\"anything\"},\"id\":7}");
        ShadowLooper.idleMainLooper();

        // The answer is the id, a status of 0 and false, loaded as a javascript: URL.
        assertEquals("javascript:DidiJSBridge.callback(7, 0 ,false);", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void offlineResourceIsFetchedOnceThenServedFromCache() throws IOException {
        // start returns the backend's base URL, under which the offline package is served.
        String base = StubBackend.start();
        FusionWebView webView = webViewOf(Robolectric.buildActivity(WebActivity.class,
                openUrl(base + "offline/pkg/index.html")).setup());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String js = base + "offline/pkg/app.js";

        // The first request for the script is fetched from the backend.
        assertNotNull(client.shouldInterceptRequest(webView, js));
        WebResourceResponse again = client.shouldInterceptRequest(webView, js);

        assertEquals("application/javascript", again.getMimeType());
        assertEquals("/* offline /offline/pkg/app.js */\n", read(again.getData()));
        // Only one fetch reached the backend across two intercepts, so the second answer came from
        // the cache.
        assertEquals(1, OfflineResourceHandler.requestCount("/offline/pkg/app.js"));
        // A URL on another host is not intercepted; returning null lets the web view load it
        // itself.
        assertNull(client.shouldInterceptRequest(webView, "https://page.example/app.js"));
    }

    @Test
    public void agreementPageSignsWithVaAndPostsDefaultEventWithoutUnlessSigned() {
        List<Object> posted = new ArrayList<>();
        // Every message the dispatcher posts is kept in posted.
        MessageDispatcher.Subscriber subscriber = posted::add;
        MessageDispatcher.register(subscriber);
        try {
            // With va=1 in the query, a signed screen posts its agreement event right away, and
            // destroying it posts nothing more.
            ActivityController<WebActivity> signed = Robolectric.buildActivity(WebActivity.class,
                    openUrl("https://page.example/agreement")
                            .putExtra(WebActivity.EXTRA_SCENE, "scene_sign_face_agreement")
                            .putExtra(WebActivity.EXTRA_QUERY, "va=1")).setup();
            FusionWebView webView = webViewOf(signed);
            bridgeOf(webView).invoke("{\"module\":\"hybrid\",\"method\":\"callHandler\","
                    + "\"args\":{\"action\":\"signFaceAgreement\",\"agree\":1},\"id\":3}");
            ShadowLooper.idleMainLooper();

            // A signing call is answered with true, where the plain call earlier was answered with
            // false.
            assertEquals("javascript:DidiJSBridge.callback(3, 0 ,true);", shadowOf(webView).getLastLoadedUrl());
            assertTrue(ShadowLog.getLogsForTag("FusionRuntimeInfo").stream().anyMatch(
                    l -> l.msg.equals("signFaceAgreement -> CallbackId:signFaceAgreement; Data:[{\"agree\":1}]")));
            List<AgreementEvent> events = agreementEvents(posted);
            assertEquals(1, events.size());
            assertTrue(events.get(0).isAgreed());
            signed.destroy();
            // Destroying the signed screen posts no second event.
            assertEquals(1, agreementEvents(posted).size());

            posted.clear();
            // No bridge call and no va: destroying the screen posts one event that is not agreed.
            Robolectric.buildActivity(WebActivity.class, openUrl("https://page.example/agreement")
                    .putExtra(WebActivity.EXTRA_SCENE, "scene_sign_face_agreement")).setup().destroy();
            events = agreementEvents(posted);
            assertEquals(1, events.size());
            assertFalse(events.get(0).isAgreed());

            posted.clear();
            // Without va, the signing is held until the screen is destroyed and is then posted as
            // agreed.
            ActivityController<WebActivity> signedWithout = Robolectric.buildActivity(WebActivity.class,
                    openUrl("https://page.example/agreement")
                            .putExtra(WebActivity.EXTRA_SCENE, "scene_sign_face_agreement")).setup();
            bridgeOf(webViewOf(signedWithout)).invoke("{\"module\":\"hybrid\",\"method\":\"callHandler\","
                    + "\"args\":{\"action\":\"signFaceAgreement\",\"agree\":1},\"id\":4}");
            ShadowLooper.idleMainLooper();
            signedWithout.destroy();
            events = agreementEvents(posted);
            assertEquals(1, events.size());
            assertTrue(events.get(0).isAgreed());
        } finally {
            // Runs even when an assertion fails, so the subscriber does not stay registered after
            // this test.
            MessageDispatcher.unregister(subscriber);
        }
    }

    @Test
    public void agreementReplyOfTheTopScreenReachesItAlone() {
        Intent agreement = openUrl("https://page.example/agreement")
                .putExtra(WebActivity.EXTRA_SCENE, "scene_sign_face_agreement");
        // Both screens are built from the same intent, and the one built second is on top.
        FusionWebView below = webViewOf(Robolectric.buildActivity(WebActivity.class, agreement).setup());
        FusionWebView top = webViewOf(Robolectric.buildActivity(WebActivity.class, agreement).setup());

        bridgeOf(top).invoke("{\"module\":\"hybrid\",\"method\":\"callHandler\","
                + "\"args\":{\"action\":\"signFaceAgreement\",\"agree\":1},\"id\":3}");
        ShadowLooper.idleMainLooper();

        assertEquals("javascript:DidiJSBridge.callback(3, 0 ,true);", shadowOf(top).getLastLoadedUrl());
        // The top screen reloads once after signing.
        assertEquals(1, shadowOf(top).getReloadInvocations());
        assertEquals(1, ShadowLog.getLogsForTag("FusionRuntimeInfo").stream()
                .filter(l -> l.msg.startsWith("signFaceAgreement -> CallbackId:signFaceAgreement")).count());
        // The screen below keeps its page: its last load is still the agreement URL and it never
        // reloads.
        assertEquals("https://page.example/agreement", shadowOf(below).getLastLoadedUrl());
        assertEquals(0, shadowOf(below).getReloadInvocations());
    }

    @Test
    public void closingTheScreenDestroysTheContainer() {
        ActivityController<WebActivity> screen = Robolectric.buildActivity(WebActivity.class,
                openUrl("https://page.example/help")).setup();
        FusionWebView webView = webViewOf(screen);

        // finish marks the activity as finishing before the lifecycle runs to destroy.
        screen.get().finish();
        screen.pause().stop().destroy();

        assertTrue(shadowOf(webView).wasDestroyCalled());
        // The bridge interface is removed from the destroyed web view.
        assertNull(bridgeOf(webView));
    }

    /**
     * Keeps only the AgreementEvent messages, in the order they were posted.
     */
    private static List<AgreementEvent> agreementEvents(List<Object> posted) {
        List<AgreementEvent> events = new ArrayList<>();
        for (Object message : posted) {
            if (message instanceof AgreementEvent) {
                events.add((AgreementEvent) message);
            }
        }
        return events;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        // Copies 1024 bytes at a time until read returns no more bytes, then decodes the whole as
        // UTF-8.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
