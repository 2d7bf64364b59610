package com.jalvorio.paperflower;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Fades each page by its offset from the current one: opaque at 0, gone at one page away.
 */
public class FlowerPageTransformer implements ViewPager.g {

    @Override
    public void a(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
