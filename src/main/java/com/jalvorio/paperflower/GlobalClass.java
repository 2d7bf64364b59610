/*
 * Creates the app-wide interstitial once the application starts and keeps requesting ads for it.
 * setupInterstitial builds it with the resource unit id and installs a listener. That listener's
 * c() requests another ad, and the first request is made right away.
 */
package com.jalvorio.paperflower;

import android.content.Context;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.h;

public class GlobalClass extends androidx.i.b {

    private static GlobalClass instance;
    /**
     * Public so FlowerPagerAdapter can check and show it. It is null until onCreate runs
     * setupInterstitial.
     */
    public h interstitialAd;

    private void loadInterstitialAd() {
        d_2 adRequest = new d_2.a().a();
        interstitialAd.a(adRequest);
    }

    public void setupInterstitial() {
        interstitialAd = new h(this);
        interstitialAd.a(getString(R.string.interstitial_id));
        interstitialAd.a(new b_2() {
            @Override
            public void c() {
                super.c();
                // Load the next ad once the current one is closed
                loadInterstitialAd();
            }
        });
        loadInterstitialAd();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called only after super has attached the base context.
        androidx.i.a.a(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        setupInterstitial();
    }
}
