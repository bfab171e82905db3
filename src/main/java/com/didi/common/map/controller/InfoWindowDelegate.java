/*
 * Info window contract: set an icon with marker options, read the title, and clear.
 */
package com.didi.common.map.controller;

import android.graphics.Bitmap;

import com.didi.common.map.model.MarkerOptions;

public interface InfoWindowDelegate {
    void setIcon(Bitmap bitmap, MarkerOptions markerOption);

    String getTitle();

    void clear();
}
