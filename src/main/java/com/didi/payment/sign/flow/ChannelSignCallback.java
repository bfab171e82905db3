/*
 * Dialog confirm handler that starts signing for the host's current channel, passing along the two
 * texts given at construction.
 */
package com.didi.payment.sign.flow;

import com.didi.payment.base.view.DialogUtils;

class ChannelSignCallback implements DialogUtils.ClickListener {
    final SignFlow host;
    final String primaryText;
    final String secondaryText;

    ChannelSignCallback(SignFlow host, String primaryText, String secondaryText) {
        this.host = host;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public void onConfirm() {
        // Without channelInfo there is no channel id, so confirming does nothing.
        if (host.channelInfo != null) {
            int payChannel = host.channelInfo.channelId;
            host.startChannelSign(payChannel, host.channelName, primaryText, secondaryText);
        }
    }
}
