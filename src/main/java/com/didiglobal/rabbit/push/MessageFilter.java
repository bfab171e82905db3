package com.didiglobal.rabbit.push;

import okhttp3.thirtyfkgobn;

public interface MessageFilter {
    boolean accept(thirtyfkgobn o);

    /**
     * Rejects every message unless a filter is set.
     */
    MessageFilter DEFAULT = new DenyMessageFilter();
}
