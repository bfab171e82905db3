package com.peltelin.driver.order_serving.serving.util;

import android.content.Intent;

/**
 * A screen that hosts the serving pages: {@link PageRouter} opens pages from it. An Activity
 * already has both members.
 */
public interface RouterContext {

    String getPackageName();

    void startActivity(Intent intent);
}
