package com.google.android.gms.b;

/** Stand-in for Play services' object wrapper, which carries an object across the service boundary. */
public class a {
    public final Object object;

    a(Object object) {
        this.object = object;
    }
}
