/*
 * Turns the RPC reply of a third-party action request into presenter updates: success stores the
 * returned actions and reports login success, and every other outcome shows error code -1 on the
 * view.
 */
package com.didi.unifylogin.base.thirdparty;

import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.token.TokenStore;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class ActionCallback implements RpcService.Callback {
    final BasePresenter presenter;

    ActionCallback(BasePresenter basePresenter) {
        presenter = basePresenter;
    }

    @Override
    public void onSuccess(final Object response) {
        handleResponse((ActionResponse) response);
    }

    public void handleResponse(ActionResponse actionResponse) {
        // Only errno 0 counts as success, and a null reply is treated as an error; the actions are
        // saved before onLoginSuccess runs.
        if (actionResponse != null && 0 == actionResponse.errno) {
            TokenStore.save(actionResponse.actions);
            presenter.onLoginSuccess();
        } else {
            presenter.view.showErrorCode(-1);
        }
    }

    @Override
    public void onFailure(final IOException ex) {
        presenter.view.showErrorCode(-1);
        ex.printStackTrace();
    }
}
