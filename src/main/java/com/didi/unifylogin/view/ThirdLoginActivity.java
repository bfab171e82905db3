/*
 * Hosts the one-key login. onCreate takes the scene from the intent, builds the presenter with
 * this activity as both its context and its view, shows a loading text and starts the login. The
 * presenter then reports back through the error methods, changeState, onLoginResponse and
 * onLoginSuccess; onLoginSuccess closes the screen. The retry button shows the loading text again
 * and asks the presenter to retry.
 */
package com.didi.unifylogin.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.business.api.DriverInfoService;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.thirdparty.ThirdLoginView;
import com.didi.unifylogin.base.thirdparty.ThirdPartyLoginPresenter;
import com.didi.unifylogin.base.view.ability.PresenterView;
import com.didi.unifylogin.utils.LoginLogger;
import com.didi.unifylogin.utils.LoginState;

/**
 * The one-key login screen, for a driver who is not signed in: it starts a one-key login at once;
 * "Try again" retries with the screen's scene. A signed-in driver never sees it.
 */
public class ThirdLoginActivity extends Activity implements PresenterView, ThirdLoginView {

    /**
     * The extra holds a Serializable LoginScene; a missing value or one of another type keeps the
     * default SCENE_THIRD_ONE_LOGIN.
     */
    public static final String EXTRA_SCENE = "login_scene";
    static final int REQUEST_CODE = 1001;

    private ThirdPartyLoginPresenter<ThirdLoginActivity> presenter;
    private LoginScene scene = LoginScene.SCENE_THIRD_ONE_LOGIN;
    private LoginState state = LoginState.STATE_THIRD_LOGIN;
    private TextView message;
    private EditText phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs before setContentView, so a signed-in driver gets no layout; the return
        // leaves the views and presenter of this finishing instance null.
        if (DriverInfoService.getInstance().isLoggedIn()) {
            finish();
            return;
        }
        setContentView(R.layout.login_unify_third);
        message = findViewById(R.id.login_unify_message);
        phone = findViewById(R.id.login_unify_phone);
        Object extra = getIntent().getSerializableExtra(EXTRA_SCENE);
        if (extra instanceof LoginScene) {
            scene = (LoginScene) extra;
        }
        // The activity is passed twice: once as the Context and once as the view the presenter
        // reports to.
        presenter = new ThirdPartyLoginPresenter<>(this, this);
        findViewById(R.id.login_unify_retry).setOnClickListener(v -> {
            showLoading();
            presenter.retryLogin();
        });
        showLoading();
        presenter.startLogin(scene);
    }

    @Override
    public void showErrorCode(int code) {
        // For example, code 3 shows the failure text followed by " (3)".
        message.setText(getString(R.string.login_unify_login_fail) + " (" + code + ")");
    }

    @Override
    public void showErrorMessage(String text) {
        message.setText(text);
    }

    @Override
    public void showErrorRes(int resId) {
        message.setText(resId);
    }

    @Override
    public void showDialog(String title, String text, String okText, String cancelText,
                           View.OnClickListener okListener, View.OnClickListener cancelListener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(okText, (dialog, which) -> okListener.onClick(button(dialog, which)))
                .setNegativeButton(cancelText, (dialog, which) -> cancelListener.onClick(button(dialog, which)))
                .show();
    }

    /**
     * which is the DialogInterface button constant, so getButton returns the clicked button's view
     * to hand to the listener.
     */
    private static View button(DialogInterface dialog, int which) {
        return ((AlertDialog) dialog).getButton(which);
    }

    @Override
    public void onLoginResponse(BaseLoginSuccessResponse response) {
        LoginLogger.log("login response errno " + response.errno);
    }

    @Override
    public void onLoginSuccess() {
        finish();
    }

    @Override
    public void onLoginFail() {
        showErrorRes(R.string.login_unify_login_fail);
    }

    @Override
    public void setScene(LoginScene scene) {
        this.scene = scene;
    }

    @Override
    public int getRequestCode() {
        return REQUEST_CODE;
    }

    @Override
    public LoginScene getScene() {
        return scene;
    }

    @Override
    public void setState(LoginState state) {
        this.state = state;
    }

    public LoginState getState() {
        return state;
    }

    @Override
    public void showLoading() {
        message.setText(R.string.login_unify_loading);
    }

    /** Phone-number input replaces the one-key login in the input and bind states. */
    @Override
    public void changeState(LoginState state) {
        setState(state);
        // Stores the state first, then shows the phone field for the two phone states and hides it
        // for STATE_THIRD_LOGIN.
        phone.setVisibility(state == LoginState.STATE_INPUT_PHONE || state == LoginState.STATE_BIND_THIRD_PHONE
                ? View.VISIBLE : View.GONE);
    }
}
