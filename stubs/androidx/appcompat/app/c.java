package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

import androidx.e.a.i;

/** Stand-in for AndroidX's activity base: hands on to the platform's Activity. */
public class c extends Activity {

    /** Sets the toolbar as the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, or null when there is none. */
    public a a() {
        return getActionBar() == null ? null : new a(getActionBar());
    }

    /** The fragment manager. */
    public i j() {
        return new i(getFragmentManager());
    }
}
