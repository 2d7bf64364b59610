package androidx.e.a;

import android.app.FragmentManager;

/** Stand-in for AndroidX's fragment manager: hands on to the platform's FragmentManager. */
public class i {
    private final FragmentManager manager;

    public i(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public n a() {
        return new n(manager.beginTransaction());
    }

    /** Pops the back stack. */
    public void b() {
        manager.popBackStack();
    }

    /** Counts the back stack. */
    public int d() {
        return manager.getBackStackEntryCount();
    }
}
