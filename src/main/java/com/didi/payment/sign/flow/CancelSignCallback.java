/*
 * Reacts to the result of a sign cancellation. Result code 0 parses the JSON data into
 * SignCancelResult, then either opens a survey web page or reloads the host with its retry
 * parameter and shows a completion toast. Code -5 shows an error toast and -2 offers a retry
 * dialog; other codes only hide the loading indicator.
 */
package com.didi.payment.sign.flow;

import android.text.TextUtils;

import com.didi.payment.base.utils.PayBaseUtils;
import com.didi.payment.sign.sdk.open.SignCallbacks;
import com.didi.payment.sign.sdk.open.param.CancelSignParam;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.utils.SignDialogHelper;
import com.didi.sdk.util.ToastHelper;
import com.google.gson.Gson;

class CancelSignCallback implements SignCallbacks.ResultCallback {
    final SignFlow host;
    final CancelSignParam cancelParam;
    final int requestCode;

    CancelSignCallback(SignFlow host, CancelSignParam param, int requestCode) {
        this.host = host;
        this.cancelParam = param;
        this.requestCode = requestCode;
    }

    @Override
    public void onCancelResult(int resultCode, String msg, String data) {
        // Loading is hidden first on every result code, including codes not handled below.
        host.hostView.dismissLoading();
        if (resultCode == 0) {
            SignCancelResult result = null;
            // Empty data skips parsing, so result stays null and the reload path is taken.
            if (!TextUtils.isEmpty(data)) {
                Gson gson = new Gson();
                result = gson.fromJson(data, SignCancelResult.class);
            }
            // Open the unsign survey page when the server provides one
            boolean useWebView = result != null && !TextUtils.isEmpty(result.unsignSrveyUrl);
            if (useWebView) {
                // The query goes after the # fragment marker; for example, channel 133 gives
                // survey-url#/?channelId=133&cityId=...&token=... with city and token read from
                // the trip and user params.
                String url = result.unsignSrveyUrl + "#/?channelId=" + cancelParam.channelId +
                        "&cityId=" + PayBaseUtils.getTripParam(host.hostView.getContext(), "trip_city_id") +
                        "&token=" + PayBaseUtils.getUserParam(host.hostView.getContext(), "token");
                host.hostView.openWebPage(url);
            } else {
                host.reload(host.retryParam);
                ToastHelper.showShortCompleted(host.hostView.getActivity(), msg);
            }
        } else if (resultCode == -5) {
            ToastHelper.showShortError(host.hostView.getContext(), msg);
        } else if (resultCode == -2) {
            // Passes this instance to the dialog callback, which can then reach cancelParam and
            // requestCode.
            SignDialogHelper.showRetryDialog(host.hostView.getActivity(), msg, new CancelRetryCallback(this));
        }
    }
}
