/*
 * Extends the IM order and order info interfaces with boolean state queries, counters, a title and
 * start and end Poi. A nested TimerConfig supplies an enabled flag and an interval in
 * milliseconds.
 */
package com.didi.sdk.business.api.serving.constants;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderApi;

public interface ServingController extends IMServiceProvider.IMOrder, OrderApi.OrderInfo {

    /**
     * MODE_ALTERNATE and MODE_LEGACY share the value 1, so code that reads a mode cannot tell them
     * apart.
     */
    int MODE_DEFAULT = 0;
    int MODE_ALTERNATE = 1;
    int MODE_LEGACY = 1;

    boolean isReady();

    boolean isRunning();

    boolean isFinished();

    boolean isPending();

    boolean isDismissed();

    boolean isSelected();

    boolean isRequired();

    boolean isChecked();

    boolean isHidden();

    boolean isEnabled();

    boolean isCancelable();

    boolean isVisible();

    boolean isExpanded();

    boolean isHighlighted();

    boolean isLoading();

    boolean isPaused();

    boolean isActive();

    @Override
    int getState();

    @Override
    int getType();

    int getPriority();

    int getCount();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    String getTitle();

    TimerConfig getTimerConfig();

    interface TimerConfig {

        boolean isEnabled();

        long getIntervalMillis();

    }

}
