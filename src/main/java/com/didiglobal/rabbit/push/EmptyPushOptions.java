/*
 * Push options used as PushOptions.DEFAULT: push is disabled, auto-retry is on, and getTags
 * returns a new empty mutable list on each call.
 */
package com.didiglobal.rabbit.push;

import java.util.ArrayList;
import java.util.List;

class EmptyPushOptions implements PushOptions {

    @Override
    public List<String> getTags() {
        return new ArrayList<>();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isAutoRetry() {
        return true;
    }
}
