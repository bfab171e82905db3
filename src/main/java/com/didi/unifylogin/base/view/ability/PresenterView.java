/*
 * The calls a login presenter makes on its screen: showing an error in three forms, a two-button
 * dialog, giving the scene to log in for, changing state and reporting success.
 */
package com.didi.unifylogin.base.view.ability;

import android.view.View;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.utils.LoginState;

/** What a login presenter asks of its screen. */
public interface PresenterView {

    void showErrorCode(int code);

    void showErrorMessage(String message);

    void showErrorRes(int resId);

    void showDialog(String title, String message, String okText, String cancelText,
                    View.OnClickListener okListener, View.OnClickListener cancelListener);

    LoginScene getScene();

    void changeState(LoginState state);

    void onLoginSuccess();
}
