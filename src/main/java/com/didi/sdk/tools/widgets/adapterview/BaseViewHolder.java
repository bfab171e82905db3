package com.didi.sdk.tools.widgets.adapterview;

import android.view.View;

/**
 * Holds the views of one row of a {@link BaseAdapter}. The adapter calls onCreateView once, right
 * after creating the holder, and bindTo for every item shown in the row.
 */
public abstract class BaseViewHolder<T> {

    private final View rootView;

    public BaseViewHolder(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public abstract void onCreateView(View itemView);

    public abstract void bindTo(T item);
}
