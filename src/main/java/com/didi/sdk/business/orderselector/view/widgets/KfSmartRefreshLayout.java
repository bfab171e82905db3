package com.didi.sdk.business.orderselector.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps a scrolling list: pulling down at its top refreshes, pulling up at its end loads more. The
 * owner finishes each refresh or load when its result is in; after "no more data" a pull up loads
 * nothing until load-more is enabled again.
 */
public class KfSmartRefreshLayout extends FrameLayout {

    /** Called when a refresh or a load-more starts. */
    public interface OnActionListener {
        void onAction();
    }

    private final int touchSlop;
    private final float triggerDistance;
    private OnActionListener refreshListener;
    private OnActionListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private float downY;
    private int pull;

    public KfSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public KfSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnActionListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnActionListener listener) {
        loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Starts a refresh as if the list had been pulled down. */
    public void autoRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onAction();
        }
    }

    /** Starts a load-more as if the list had been pulled up at its end. */
    public void autoLoadMore() {
        if (loading || refreshing || !enableLoadMore || noMoreData) {
            return;
        }
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onAction();
        }
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    public void finishRefresh(boolean success) {
        refreshing = false;
        if (success) {
            noMoreData = false;
        }
    }

    public void finishRefreshWithNoMoreData() {
        refreshing = false;
        noMoreData = true;
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        loading = false;
    }

    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        if (enabled) {
            noMoreData = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            updatePull(ev);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                updatePull(ev);
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (pull > 0 && dy >= triggerDistance) {
                    autoRefresh();
                } else if (pull < 0 && -dy >= triggerDistance) {
                    autoLoadMore();
                }
                pull = 0;
                return true;
            default:
                pull = 0;
                return false;
        }
    }

    /** A drag past the touch slop pulls down at the list's top, or up at its end. */
    private void updatePull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View list = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy > touchSlop && (list == null || !list.canScrollVertically(-1))) {
            pull = 1;
        } else if (dy < -touchSlop && (list == null || !list.canScrollVertically(1))) {
            pull = -1;
        }
    }
}
