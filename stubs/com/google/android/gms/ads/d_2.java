package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad request. */
public class d_2 {

    /** Builder. */
    public static class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
