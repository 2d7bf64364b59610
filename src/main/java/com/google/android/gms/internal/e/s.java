/*
 * Runs one event-logging call as a deferred ly.a task. The constructor captures the client and the
 * call's arguments. a() later passes the names, bundle and both flags to the client's r.logEvent,
 * together with the chosen time.
 */
package com.google.android.gms.internal.e;

import android.os.Bundle;
import android.os.RemoteException;

final class s extends ly.a {

    private final ly i;
    private final String d;
    private final String e;
    private final Long c;
    private final Bundle f;
    private final boolean g;
    private final boolean h;

    s(ly client, Long l, String str, String str2, Bundle bundle, boolean z, boolean z2) {
        // ly.a is an inner class of ly, so the superclass part has to be bound to this client
        // instance through a qualified super call.
        client.super();
        this.i = client;
        this.c = l;
        this.d = str;
        this.e = str2;
        this.f = bundle;
        this.g = z;
        this.h = z2;
    }

    @Override
    final void a() throws RemoteException {
        long time;
        // When no time was passed, the inherited timestamp is used instead.
        if (this.c == null) {
            time = timestamp;
        } else {
            time = this.c;
        }
        this.i.r.logEvent(this.d, this.e, this.f, this.g, this.h, time);
    }
}
