package androidx.i;

import android.content.Context;

/** Stand-in for AndroidX's multidex installer: on SDK 21 and later the platform loads every dex file itself. */
public final class a {
    public static void a(Context context) {
    }
}
