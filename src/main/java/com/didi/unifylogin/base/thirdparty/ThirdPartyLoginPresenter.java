/*
 * Third-party login presenter that adds retry: retryLogin calls BasePresenter's startLogin again
 * with the scene the view currently reports.
 */
package com.didi.unifylogin.base.thirdparty;

import android.content.Context;

import com.didi.unifylogin.base.view.ability.PresenterView;

public class ThirdPartyLoginPresenter<V extends PresenterView> extends BasePresenter<V> implements RetryAction {

    public ThirdPartyLoginPresenter(V view, Context context) {
        super(view, context);
    }

    @Override
    public void retryLogin() {
        startLogin(view.getScene());
    }

}
