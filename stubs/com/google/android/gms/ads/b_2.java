package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad listener; every callback does nothing by default. */
public class b_2 {
    /** The ad loaded. */
    public void a() {
    }

    /** The load failed with the error code. */
    public void a(int errorCode) {
    }

    /** The ad was closed. */
    public void c() {
    }
}
