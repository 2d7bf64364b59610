package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial, playing the ad network: a load succeeds, posted to the
 * main looper; showing displays nothing, counts the show and closes at once.
 */
public class h {
    private String unitId;
    private b_2 listener = new b_2();
    private boolean loaded;
    private int shows;

    public h(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public String getAdUnitId() {
        return unitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.a();
        });
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        loaded = false;
        shows++;
        listener.c();
    }

    public int getShowCount() {
        return shows;
    }
}
