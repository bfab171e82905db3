package com.didi.sdk.tools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * On a touch, hides the soft keyboard and clears the focus of the input field that has it. The
 * touch is not consumed.
 */
public class KeyboardTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focused = findFocus(v);
            if (focused instanceof EditText) {
                KeyboardUtils.hideKeyboard(focused);
                focused.clearFocus();
            }
        }
        return false;
    }

    private static View findFocus(View v) {
        Context context = v.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return ((Activity) context).getCurrentFocus();
        }
        return v.getRootView().findFocus();
    }
}
