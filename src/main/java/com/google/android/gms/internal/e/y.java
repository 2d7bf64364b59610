package com.google.android.gms.internal.e;

import android.app.Activity;
import android.os.RemoteException;

final class y extends ly.a {
    private final ly.b d;
    private final Activity c;

    y(ly.b callbacks, Activity activity) {
        callbacks.client.super();
        this.d = callbacks;
        this.c = activity;
    }

    @Override
    final void a() throws RemoteException {
        // Forwards the paused callback to r with the wrapped activity and elapsedRealtime.
        this.d.client.r.onActivityPaused(com.google.android.gms.b.b.a(this.c), this.elapsedRealtime);
    }
}
