package com.didi.sdk.business.api;

import android.content.Intent;

import com.didi.sdk.foundation.tools.BroadcastUtil;

/**
 * Sends a dialog button's notice to the rest of the app as a local broadcast of
 * {@link #ACTION_NOTICE} with the param in {@link #EXTRA_NOTICE_PARAM}.
 */
public class NoticeService {

    public static final String ACTION_NOTICE = "action_dialog_notice";

    public static final String EXTRA_NOTICE_PARAM = "notice_param";

    private static final NoticeService INSTANCE = new NoticeService();

    private NoticeService() {
    }

    public static NoticeService getInstance() {
        return INSTANCE;
    }

    public void sendNotice(String noticeParam) {
        BroadcastUtil.sendBroadcast(new Intent(ACTION_NOTICE).putExtra(EXTRA_NOTICE_PARAM, noticeParam));
    }
}
