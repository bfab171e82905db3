/*
 * Callback contract that turns an Android Context into a string.
 */
package com.didi.sdk.appinfo;

import android.content.Context;

public interface StringProvider {
    String provide(Context context);
}
