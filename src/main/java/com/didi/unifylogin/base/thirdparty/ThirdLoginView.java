/*
 * Callbacks a third-party login screen exposes to its presenter, covering login results, the
 * current scene and request code, state changes and the loading display.
 */
package com.didi.unifylogin.base.thirdparty;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.utils.LoginState;

public interface ThirdLoginView {

    void onLoginResponse(BaseLoginSuccessResponse response);

    void onLoginSuccess();

    void onLoginFail();

    void setScene(LoginScene scene);

    int getRequestCode();

    LoginScene getScene();

    void setState(LoginState state);

    void showLoading();
    void changeState(LoginState state);
}
