package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner, playing the ad network: it shows its placeholder text, and
 * every load succeeds, posted to the main looper so a listener set after the call still hears it.
 */
public class AdView extends TextView {
    private b_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public b_2 getAdListener() {
        return listener;
    }
}
