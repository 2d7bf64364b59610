package com.google.android.gms.ads;

/** Stand-in for the ad SDK's initialisation types. */
public final class e {
    /** Initialisation status. */
    public interface b {
    }

    /** Initialisation listener. */
    public interface c {
        void a(b status);
    }
}
