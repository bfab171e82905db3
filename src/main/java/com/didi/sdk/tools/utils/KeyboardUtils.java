/*
 * Static helpers that hide or show the soft keyboard for a view through the system
 * InputMethodManager, attach a KeyboardTouchListener to a view, and clear InputMethodManager's
 * internal view fields that point into a given context so that context can be garbage collected.
 * Each method does nothing when given null.
 */
package com.didi.sdk.tools.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 软键盘相关工具类。
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * 收起软键盘
     */
    public static void hideKeyboard(final View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm
                = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED; the window
            // token selects which window's input to close.
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm
                = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT makes this an implicit request, which the system may ignore.
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 设置控件监听 ，如果有输入框焦点，点击生效。
     */
    public static void setTouchHideListener(View view) {
        if (view != null) {
            view.setOnTouchListener(new KeyboardTouchListener());
        }
    }

    /**
     * 修复InputMethodManager持有View导致的泄露
     */
    public static void fixInputMethodLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Each name is looked up by reflection; a field absent on this platform throws, the catch
        // swallows it, and the loop moves to the next name.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
        Object obj_get;
        Field f;
        for (String param : arr) {
            try {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    // These fields are private, so access must be opened before get and set.
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                // Only a View whose context is exactly destContext, compared by reference, is
                // cleared; other fields stay untouched.
                if (obj_get != null && obj_get instanceof View) {
                    View mCurRootView = (View) obj_get;
                    if (mCurRootView.getContext() == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null); // 置空，破坏掉path to gc节点
                    }
                }
            } catch (Throwable ignore) {
            }
        }
    }

}
