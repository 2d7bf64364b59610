package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX's pager adapter. */
public abstract class a {

    public abstract int a();

    /** The item's position; the base answers "unchanged" (-1). */
    public int a(Object object) {
        return -1;
    }

    /** Builds the page into the container and gives its key. */
    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract boolean a(View view, Object object);
}
