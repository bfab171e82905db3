/*
 * Adapts a list of items to rows. Each row view carries its BaseViewHolder as its tag, is created
 * and set up once, and is then rebound to whatever item lands in that row.
 */
package com.didi.sdk.tools.widgets.adapterview;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items whose rows are made and bound by {@link BaseViewHolder}s.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    private final List<T> data = new ArrayList<>();

    /**
     * Replaces the items (null clears them) and refreshes the list.
     */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it show only after notifyDataSetChanged.
     */
    public List<T> getData() {
        return data;
    }

    public abstract BaseViewHolder<T> createViewHolder(int position, ViewGroup parent);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever items are added, removed or reordered.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder<T> holder;
        // A recycled view without a holder tag is treated like no view and replaced by a new
        // holder's root.
        if (convertView == null || !(convertView.getTag() instanceof BaseViewHolder)) {
            holder = createViewHolder(position, parent);
            holder.onCreateView(holder.getRootView());
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder<T>) convertView.getTag();
        }
        holder.bindTo(getItem(position));
        return convertView;
    }
}
