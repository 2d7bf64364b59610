package androidx.i;

import android.app.Application;

/** Stand-in for AndroidX's multidex application base: the platform's Application. */
public class b extends Application {
}
