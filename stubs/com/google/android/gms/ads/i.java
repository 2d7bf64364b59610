package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK's initialiser: there is nothing to set up, so it reports done at once. */
public final class i {
    public static void a(Context context, e.c listener) {
        listener.a(new e.b() {
        });
    }
}
