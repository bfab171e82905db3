/*
 * Drives the one-key third-party login screen against stub token answers and the stub login
 * backend. One test fails the token repeatedly: the first two failures only show text, the third
 * shows the other-way dialog and tracks an event. In that dialog, Cancel keeps the screen in
 * third-party login, while Next switches to phone input without signing in. Another test changes
 * the scene before retrying and checks that the login request carries the new scene. The last
 * checks that a token success signs the driver in and closes the screen. Each test starts signed
 * out; toggles are reset and tasks drained afterwards.
 */
package com.didi.unifylogin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.carrier.onekey.OneKeyLogin;
import com.didi.one.unifylogin.login.R;
import com.didi.passport.Passport;
import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.didi.unifylogin.abtest.LoginAbTest;
import com.didi.unifylogin.api.LoginConfig;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.utils.LoginState;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.backend.LoginServer;
import com.peltelin.backend.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ThirdLoginActivityTest {

    /**
     * The number the stub token answers with; the success test checks that the signed-in driver
     * has it.
     */
    private static final String PHONE = "13800000017";

    @Before
    public void signedOut() {
        StubBackend.start();
        // Each test starts with no session, so signing in can only come from this screen.
        Passport.signOut();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Clears toggles set inside a test, so they don't carry into the next one.
        Apollo.reset();
        TaskExecutor.awaitIdle(30_000);
    }

    private static ThirdLoginActivity open(LoginScene scene) {
        // The scene decides which login the screen runs when it starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdLoginActivity.class)
                .putExtra(ThirdLoginActivity.EXTRA_SCENE, scene);
        ThirdLoginActivity screen = Robolectric.buildActivity(ThirdLoginActivity.class, intent).setup().get();
        // Runs the work the screen posts during setup, including the first token attempt.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static String text(ThirdLoginActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static AlertDialog retryUntilDialog(ThirdLoginActivity screen) {
        screen.findViewById(R.id.login_unify_retry).performClick();
        ShadowLooper.idleMainLooper();
        // Returns the latest dialog shown so far, which can be null or one shown by an earlier
        // step.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static List<String> events() {
        return OmegaSDK.getTrackedEvents().stream().map(e -> e.eventId).collect(Collectors.toList());
    }

    @Test
    public void tokenFailureShowsTextThenOtherWayDialogPastTheLimit() {
        // Both toggles are on for this test only, since tearDown resets them.
        Apollo.setToggle(LoginAbTest.TOGGLE, true, null);
        Apollo.setToggle(LoginConfig.THIRD_LOGIN_TOGGLE, true, null);
        // Every token request in this test now fails.
        OneKeyLogin.answerWithFailure("oneKeyCL");
        ThirdLoginActivity screen = open(LoginScene.SCENE_THIRD_ONE_LOGIN);

        assertEquals(screen.getString(R.string.login_unify_onekey_get_token_error), text(screen, R.id.login_unify_message));
        // One failure shows an error message but no dialog.
        assertNull(ShadowAlertDialog.getLatestDialog());

        // The return value is ignored; the null check below is the point.
        retryUntilDialog(screen);                              // failure 2: still under the limit
        assertNull(ShadowAlertDialog.getLatestDialog());
        AlertDialog dialog = retryUntilDialog(screen);         // failure 3
        // Three failures in a row reach the limit.
        assertEquals(3, LoginAbTest.getFailCount());
        assertEquals(screen.getString(R.string.login_unify_login_fail), text(screen, R.id.login_unify_message));
        // Reads the first tracked "other way" event and expects its token_from attribute to be 2.
        assertEquals(2, OmegaSDK.getTrackedEvents().stream().filter(e -> e.eventId.equals("pub_passport_app_login_other_sw"))
                .findFirst().get().attrs.get("token_from"));

        // Cancel only tracks an event; the screen stays in third-party login.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();   // Cancel: tracked only
        ShadowLooper.idleMainLooper();
        assertTrue(events().contains("pub_passport_app_login_other_cancel_ck"));
        assertEquals(LoginState.STATE_THIRD_LOGIN, screen.getState());

        // Each further retry after the limit shows the dialog again.
        dialog = retryUntilDialog(screen);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();   // Next: phone input
        ShadowLooper.idleMainLooper();
        assertTrue(events().contains("pub_passport_app_login_other_next_ck"));
        assertEquals(LoginState.STATE_INPUT_PHONE, screen.getState());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.login_unify_phone).getVisibility());
        // Moving to phone input does not sign the driver in.
        assertFalse(DriverInfoService.getInstance().isLoggedIn());
    }

    @Test
    public void retryLogsInWithTheScreensScene() throws InterruptedException {
        // The first attempt fails, so the screen stays open for a retry.
        OneKeyLogin.answerWithFailure(null);
        ThirdLoginActivity screen = open(LoginScene.SCENE_THIRD_ONE_LOGIN);
        assertFalse(DriverInfoService.getInstance().isLoggedIn());

        OneKeyLogin.answerWithToken(PHONE);
        // The scene is changed after opening, so the test shows that the retry reads the screen's
        // current scene, not the one it was opened with.
        screen.setScene(LoginScene.SCENE_THIRD_ONE_BIND_LOGIN);
        screen.findViewById(R.id.login_unify_retry).performClick();
        NetAwait.until(() -> DriverInfoService.getInstance().isLoggedIn());

        List<Integer> scenes = LoginServer.loginScenes();
        // The backend records each login scene in order; the last one belongs to the retry.
        assertEquals(LoginScene.SCENE_THIRD_ONE_BIND_LOGIN.getCode(), (int) scenes.get(scenes.size() - 1));
    }

    @Test
    public void tokenSuccessSignsTheDriverIn() throws InterruptedException {
        OneKeyLogin.answerWithToken(PHONE);
        ThirdLoginActivity screen = open(LoginScene.SCENE_THIRD_ONE_LOGIN);
        // Token success leads to a login request; this waits up to 20 s for the session.
        NetAwait.until(() -> DriverInfoService.getInstance().isLoggedIn());

        assertEquals(PHONE, DriverInfoService.getInstance().getPhone());
        // After signing in, the screen closes itself.
        assertTrue(screen.isFinishing());
    }
}
