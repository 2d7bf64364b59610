/*
 * Built on the platform's android.app.Fragment, so it lives in the activity's platform
 * FragmentManager, not in AndroidX's own.
 */
package androidx.e.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX's fragment base: hands on to the platform's Fragment. */
public class d extends Fragment {

    /** Builds the view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public Bundle i() {
        return getArguments();
    }

    public void g(Bundle args) {
        setArguments(args);
    }

    public Activity m() {
        return getActivity();
    }

    public Resources n() {
        return getResources();
    }

    public i o() {
        return new i(getFragmentManager());
    }

    public void d(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    /** Runs as the view is torn down. */
    public void w() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        w();
    }
}
