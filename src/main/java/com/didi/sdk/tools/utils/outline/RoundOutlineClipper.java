/*
 * Rounds a view's corners by turning on outline clipping and installing a RoundOutlineProvider
 * with the given radius. On API levels below Lollipop, where outline clipping is absent,
 * applyOutline leaves the view unchanged.
 */
package com.didi.sdk.tools.utils.outline;

import android.os.Build;
import android.view.View;

public class RoundOutlineClipper {

	private final View view;

	public RoundOutlineClipper(View view) {
		this.view = view;
	}

	public static void setOutlineRadius(View view, float radius) {
		RoundOutlineClipper clipper = new RoundOutlineClipper(view);
		clipper.applyOutline(radius);
	}

	public void applyOutline(float radius) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			view.setClipToOutline(true);
			view.setOutlineProvider(new RoundOutlineProvider(radius));
		}
	}

}
