package androidx.e.a;

import android.app.FragmentTransaction;

/** Stand-in for AndroidX's fragment transaction: hands on to the platform's FragmentTransaction. */
public class n {
    private final FragmentTransaction transaction;

    n(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment into the container, replacing what is there. */
    public n a(int containerId, d fragment) {
        return a(containerId, fragment, null);
    }

    public n a(int containerId, d fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    /** Adds the transaction to the back stack. */
    public n a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Commits. */
    public int b() {
        return transaction.commit();
    }
}
