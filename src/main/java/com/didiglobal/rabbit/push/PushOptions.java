/*
 * Push settings: whether push is enabled, its tags, and whether to retry automatically; DEFAULT
 * disables push.
 */
package com.didiglobal.rabbit.push;

import java.util.List;

public interface PushOptions {

    PushOptions DEFAULT = new EmptyPushOptions();

    boolean isEnabled();

    List<String> getTags();

    boolean isAutoRetry();



}
