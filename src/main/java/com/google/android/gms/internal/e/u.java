/*
 * Runs an activity-created callback as a ly.a task. a() wraps the stored activity with b.a and
 * passes it, the saved bundle and the inherited elapsedRealtime to the client's
 * r.onActivityCreated.
 */
package com.google.android.gms.internal.e;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

final class u extends ly.a {
    private final ly.b e;
    private final Activity c;
    private final Bundle d;

    u(ly.b callbacks, Activity activity, Bundle bundle) {
        callbacks.client.super();
        this.e = callbacks;
        this.c = activity;
        this.d = bundle;
    }

    @Override
    final void a() throws RemoteException {
        this.e.client.r.onActivityCreated(com.google.android.gms.b.b.a(this.c), this.d, this.elapsedRealtime);
    }
}
