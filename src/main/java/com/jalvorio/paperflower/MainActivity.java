/*
 * Hosts the app. onCreate sets the layout and toolbar, adds the first HomeFragment and requests a
 * banner ad. HomeFragment shows four category tiles. Tapping a tile replaces it with a
 * FlowerGalleryFragment whose "view" argument is 0 to 3, and that transaction is recorded so back
 * or the home button can return to the tiles.
 */
package com.jalvorio.paperflower;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.e.a.d;
import androidx.e.a.n;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.i;

public class MainActivity extends androidx.appcompat.app.c {

    /**
     * This static flag is shared process-wide. FlowerGalleryFragment sets it to false when it
     * builds its view and back to true in w().
     */
    public static boolean firstRun = true;

    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        a().a(getResources().getString(R.string.app_name));
    }

    public void setupAds() {
        // The callback given to i.a is empty, so nothing here waits for it before the banner
        // request below.
        i.a(this, new com.google.android.gms.ads.e.c() {
            @Override
            public void a(com.google.android.gms.ads.e.b b) {

            }
        });

        final AdView adView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a().a();
        adView.a(adRequest);
        // Listener a() shows the banner, and a(int) hides it with GONE, which also gives its
        // layout space back.
        adView.setAdListener(new b_2() {
            @Override
            public void a() {
                super.a();
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void a(int i) {
                super.a(i);
                adView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When j().d() reports a positive count, it calls j().b() instead of the default handling.
        // The gallery transaction adds such an entry, so back closes the gallery rather than the
        // activity.
        if (j().d() > 0) {
            j().b();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupToolbar();
        // Adds the home screen only on a fresh start. After recreation the fragment manager
        // restores the existing fragments, and adding here would put a second HomeFragment on top.
        if (savedInstanceState == null) {
            j().a().a(R.id.container, new HomeFragment()).b();
        }
        setupAds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button runs the same path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class HomeFragment extends d {

        /**
         * Mirrors the gallery's action-bar setup with b(false) and a(false) and the app name as
         * title. Errors are printed and ignored.
         */
        private void setupActionBar() {
            try {
                if (((androidx.appcompat.app.c) m()).a() != null) {
                    ((androidx.appcompat.app.c) m()).a().b(false);
                    ((androidx.appcompat.app.c) m()).a().a(false);
                    ((androidx.appcompat.app.c) m()).a().a(n().getString(R.string.app_name)); //set title in action bar
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * One listener serves all four tiles, and the tapped view's id picks the category. An id
         * outside these four leaves "view" unset, so the gallery falls back to 0.
         */
        View.OnClickListener categoryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                assert HomeFragment.this.o() != null;
                n fragmentTransaction = HomeFragment.this.o().a();
                FlowerGalleryFragment flowerGalleryFragment = new FlowerGalleryFragment();
                Bundle args = new Bundle();
                int id = view.getId();
                if (id == R.id.paperView) {
                    args.putInt("view", 0);
                } else if (id == R.id.fabricView) {
                    args.putInt("view", 1);
                } else if (id == R.id.ribbonView) {
                    args.putInt("view", 2);
                } else if (id == R.id.crownView) {
                    args.putInt("view", 3);
                }

                flowerGalleryFragment.g(args);
                // Replaces the container's content under the tag "Designs". The chained a(null)
                // records the transaction, which gives onBackPressed an entry to pop back to this
                // screen.
                fragmentTransaction.a(R.id.container, flowerGalleryFragment, "Designs")
                        .a(null)
                        .b();
            }
        };

        @Override
        public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.fragment_home, container, false);
            setupActionBar();
            RelativeLayout paperView = v.findViewById(R.id.paperView);
            RelativeLayout fabricView = v.findViewById(R.id.fabricView);
            RelativeLayout ribbonView = v.findViewById(R.id.ribbonView);
            RelativeLayout crownView = v.findViewById(R.id.crownView);
            d(false);
            paperView.setOnClickListener(categoryClickListener);
            fabricView.setOnClickListener(categoryClickListener);
            ribbonView.setOnClickListener(categoryClickListener);
            crownView.setOnClickListener(categoryClickListener);
            return v;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
