package com.google.android.gms.b;

/** Stand-in for Play services' object wrapper factory. */
public final class b {
    public static a a(Object object) {
        return new a(object);
    }
}
