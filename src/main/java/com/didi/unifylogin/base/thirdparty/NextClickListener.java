/*
 * Handles the next button on the dialog from GetTokenFailedTask: it records a tracking event, then
 * moves the presenter to phone input so the user can log in another way.
 */
package com.didi.unifylogin.base.thirdparty;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;

class NextClickListener implements View.OnClickListener {
    final GetTokenFailedTask task;

    NextClickListener(GetTokenFailedTask getTokenFailedTask) {
        task = getTokenFailedTask;
    }

    @Override
    public void onClick(View v) {
        new EventTracker("pub_passport_app_login_other_next_ck").track();
        task.callback.presenter.setState(LoginState.STATE_INPUT_PHONE);
    }
}
