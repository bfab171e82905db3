package com.didi.sdk.tools.utils.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * An outline with rounded corners of the given radius over the whole view.
 */
public class RoundOutlineProvider extends ViewOutlineProvider {

	private final float radius;

	public RoundOutlineProvider(float radius) {
		this.radius = radius;
	}

	@Override
	public void getOutline(View view, Outline outline) {
		outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
	}
}
