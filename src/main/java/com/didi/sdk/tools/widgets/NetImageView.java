package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.didi.sdk.tools.utils.HandlerUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An ImageView that shows a placeholder, then the image downloaded from a URL.
 */
public class NetImageView extends ImageView {

    private static final String TAG = "NetImageView";

    private String url;

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows placeholderRes at once and the downloaded image when it arrives; an empty url or a
     * failed download keeps the placeholder. A later call wins over an earlier one still loading.
     */
    public void loadImage(String url, int placeholderRes) {
        this.url = url;
        setImageResource(placeholderRes);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        HandlerUtils.runInBackground(() -> {
            Bitmap bitmap = download(url);
            if (bitmap != null) {
                HandlerUtils.post(() -> {
                    if (url.equals(this.url)) {
                        setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Log.w(TAG, "image not loaded: " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
