package com.peltelin.driver.order_serving.serving.util;

import android.content.Intent;
import android.os.Bundle;

/**
 * Opens a serving page (an activity) from the screen that hosts it, with the page's params.
 */
public final class PageRouter {

    private PageRouter() {
    }

    public static void openPage(Class<?> page, Bundle params, RouterContext context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent().setClassName(context.getPackageName(), page.getName());
        if (params != null) {
            intent.putExtras(params);
        }
        context.startActivity(intent);
    }
}
