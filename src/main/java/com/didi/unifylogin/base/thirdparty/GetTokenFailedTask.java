/*
 * Runs when fetching a third-party login token fails and picks the feedback from the login scene,
 * the token result and A/B-test state. The task reaches the presenter, its view and params, and
 * the token result through the TokenCallback it holds. The dialog's two listeners keep a reference
 * back to this task.
 */
package com.didi.unifylogin.base.thirdparty;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.abtest.LoginAbTest;
import com.didi.unifylogin.api.LoginConfig;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginLogger;
import com.didi.unifylogin.utils.LoginState;

class GetTokenFailedTask implements Runnable {
    final BasePresenter.TokenCallback callback;

    GetTokenFailedTask(BasePresenter.TokenCallback tokenCallback) {
        callback = tokenCallback;
    }

    @Override
    public void run() {
        // The generic failure message is shown first on every path; the branches below may add a
        // more specific error or a dialog.
        callback.presenter.view.showErrorMessage(callback.presenter.context.getString(R.string.login_unify_login_fail));
        LoginAbTest.recordFailure();
        LoginLogger.log(callback.presenter.tag + "getThirdPartyToken() onFailure :" + (callback.presenter.params != null ? callback.presenter.params.getScene().getCode() : "") + "  "
                + callback.result.isFailed());
        // In the bind-login scene, a failed result sends the user to bind a phone instead of
        // showing the retry dialog.
        if (callback.presenter.params != null
                && callback.presenter.params.getScene() == LoginScene.SCENE_THIRD_ONE_BIND_LOGIN
                && callback.result.isFailed()) {
            callback.presenter.view.showErrorRes(R.string.login_unify_onekey_get_token_error);
            new EventTracker("pub_authorized_login_oauth_fail_sw").track();
            callback.presenter.setState(LoginState.STATE_BIND_THIRD_PHONE);
        } else if (callback.result.isFailed() && LoginAbTest.isEnabled()
                && LoginAbTest.getFailCount() > 2 && LoginConfig.isThirdLoginEnabled()) {
            //弹窗
            int tokenFrom = 1;
            // token_from reports 2 for the oneKeyCL login type and 1 for any other type.
            if ("oneKeyCL".equals(callback.result.getLoginType())) {
                tokenFrom = 2;
            }
            new EventTracker("pub_passport_app_login_other_sw").addParam("token_from", tokenFrom).track();
            // Reached when the result failed, the A/B test and third-party login are enabled, and
            // the failure count, read after this failure was recorded, is above two.
            callback.presenter.view.showDialog(callback.presenter.context.getString(R.string.login_unify_login_authorize_failed),
                    callback.presenter.context.getString(R.string.login_unify_login_with_other_way),
                    callback.presenter.context.getString(R.string.login_unify_third_hint),
                    callback.presenter.context.getString(R.string.login_unify_third_party_cancel_btn),
                    new NextClickListener(this), new CancelClickListener(this));
        } else {
            callback.presenter.view.showErrorRes(R.string.login_unify_onekey_get_token_error);
        }
    }
}
