/*
 * Replaces a text range with the same characters measured and drawn at a fixed text size, then
 * centres them vertically in the line. getSize leaves fm untouched, so the line height still comes
 * from the surrounding text.
 */
package com.didi.sdk.tools.utils.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class FixedSizeSpan extends ReplacementSpan {

	private float textSize;

	public FixedSizeSpan(float textSize) {
		this.textSize = textSize;
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		CharSequence sub = text.subSequence(start, end);
		Paint sizedPaint = createSizedPaint(paint);
		return (int) sizedPaint.measureText(sub.toString());
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		CharSequence sub = text.subSequence(start, end);
		Paint sizedPaint = createSizedPaint(paint);
		Paint.FontMetricsInt fm = sizedPaint.getFontMetricsInt();
		// Moves the baseline so the glyph middle, y+(ascent+descent)/2, lines up with the line
		// middle, (top+bottom)/2. Example: y=40, ascent=-20, descent=5, top=10, bottom=50 gives 32
		// against 30, so newY is 38.
		int newY = y - ((y + fm.descent + y + fm.ascent) / 2 - (bottom + top) / 2);
		canvas.drawText(sub.toString(), x, newY, sizedPaint);
	}

	private TextPaint createSizedPaint(Paint paint) {
		// Works on a copy, so the caller's paint keeps its own size.
		TextPaint sizedPaint = new TextPaint(paint);
		sizedPaint.setTextSize(textSize);
		return sizedPaint;
	}
}
