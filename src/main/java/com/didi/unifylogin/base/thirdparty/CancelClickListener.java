/*
 * Records a tracking event when the cancel button is clicked on the dialog that GetTokenFailedTask
 * shows after repeated token failures.
 */
package com.didi.unifylogin.base.thirdparty;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;

class CancelClickListener implements View.OnClickListener {
    final GetTokenFailedTask task;

    CancelClickListener(GetTokenFailedTask getTokenFailedTask) {
        task = getTokenFailedTask;
    }

    @Override
    public void onClick(View v) {
        new EventTracker("pub_passport_app_login_other_cancel_ck").track();
    }
}
