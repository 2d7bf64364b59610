/*
 * Supplies ViewPager pages from an array of drawable ids, and the page count is the array length.
 * Creating a page inflates the item layout, loads the image into a TouchImageView, adds the view
 * to the container and returns it as the page key. Destroying a page removes that view again.
 * Creating page 13, 26 or 39 can also trigger the shared interstitial.
 */
package com.jalvorio.paperflower;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FlowerPagerAdapter extends androidx.viewpager.widget.a {

    private Context context;
    private int[] imageIds;
    private GlobalClass app;

    FlowerPagerAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
        // The cast assumes the application class is GlobalClass; any other application class
        // throws a ClassCastException here.
        this.app = ((GlobalClass) this.context.getApplicationContext());
    }

    @Override
    public int a() {
        return imageIds.length;
    }

    @Override
    public int a(Object object) {
        return super.a(object);
    }

    @Override
    public Object a(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.viewpager_items, container, false);

        TouchImageView imageView = itemView.findViewById(R.id.imageView);
        imageView.setImageResource(imageIds[position]);

        container.addView(itemView);

        // Show the interstitial at fixed pages when one is loaded
        if (position == 13 || position == 26 || position == 39) {
            // Sets with fewer than 14 images never reach these positions. The 45-image paper set
            // reaches all three, and the 30- and 31-image sets reach 13 and 26.
            if (app != null && app.interstitialAd.a()) {
                app.interstitialAd.b();
            }
        }

        return itemView;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean a(View view, Object object) {
        return view == object;
    }
}
