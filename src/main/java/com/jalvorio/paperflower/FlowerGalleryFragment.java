/*
 * Shows one of four image sets as a swipeable ViewPager gallery. The set is chosen by the "view"
 * argument. While building its view, the fragment also sets the action-bar title, clears
 * MainActivity.firstRun, registers itself as page-change listener and wires the forward and back
 * arrows. The arrows move the pager one page from its current item. w() sets firstRun back to
 * true.
 */
package com.jalvorio.paperflower;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.e.a.d;
import androidx.viewpager.widget.ViewPager;

public class FlowerGalleryFragment extends d implements ViewPager.f {
    /**
     * This field is static, so every instance shares it. offsetPage and the arrow listeners act on
     * whichever pager a() assigned most recently.
     */
    private static ViewPager viewPager;
    private FlowerPagerAdapter adapter;

    /**
     * Drawable ids for category 0 in page order, so page i shows paperIds[i]. The 45 entries give
     * 45 pages.
     */
    private int[] paperIds = {
            R.drawable.paper_flower1,
            R.drawable.paper_flower2,
            R.drawable.paper_flower3,
            R.drawable.paper_flower4,
            R.drawable.paper_flower5,
            R.drawable.paper_flower6,
            R.drawable.paper_flower7,
            R.drawable.paper_flower8,
            R.drawable.paper_flower9,
            R.drawable.paper_flower10,
            R.drawable.paper_flower11,
            R.drawable.paper_flower12,
            R.drawable.paper_flower13,
            R.drawable.paper_flower14,
            R.drawable.paper_flower15,
            R.drawable.paper_flower16,
            R.drawable.paper_flower17,
            R.drawable.paper_flower18,
            R.drawable.paper_flower19,
            R.drawable.paper_flower20,
            R.drawable.paper_flower21,
            R.drawable.paper_flower22,
            R.drawable.paper_flower23,
            R.drawable.paper_flower24,
            R.drawable.paper_flower25,
            R.drawable.paper_flower26,
            R.drawable.paper_flower27,
            R.drawable.paper_flower28,
            R.drawable.paper_flower29,
            R.drawable.paper_flower30,
            R.drawable.paper_flower31,
            R.drawable.paper_flower32,
            R.drawable.paper_flower33,
            R.drawable.paper_flower34,
            R.drawable.paper_flower35,
            R.drawable.paper_flower36,
            R.drawable.paper_flower37,
            R.drawable.paper_flower38,
            R.drawable.paper_flower39,
            R.drawable.paper_flower40,
            R.drawable.paper_flower41,
            R.drawable.paper_flower42,
            R.drawable.paper_flower43,
            R.drawable.paper_flower44,
            R.drawable.paper_flower45
    };

    /**
     * Category 1 uses 31 ids, so the gallery has 31 pages, indexed 0 to 30.
     */
    private int[] fabricIds = {
            R.drawable.fabric_1,
            R.drawable.fabric_2,
            R.drawable.fabric_3,
            R.drawable.fabric_4,
            R.drawable.fabric_5,
            R.drawable.fabric_6,
            R.drawable.fabric_7,
            R.drawable.fabric_8,
            R.drawable.fabric_9,
            R.drawable.fabric_10,
            R.drawable.fabric_11,
            R.drawable.fabric_12,
            R.drawable.fabric_13,
            R.drawable.fabric_14,
            R.drawable.fabric_15,
            R.drawable.fabric_16,
            R.drawable.fabric_17,
            R.drawable.fabric_18,
            R.drawable.fabric_19,
            R.drawable.fabric_20,
            R.drawable.fabric_21,
            R.drawable.fabric_22,
            R.drawable.fabric_23,
            R.drawable.fabric_24,
            R.drawable.fabric_25,
            R.drawable.fabric_26,
            R.drawable.fabric_27,
            R.drawable.fabric_28,
            R.drawable.fabric_29,
            R.drawable.fabric_30,
            R.drawable.fabric_31
    };

    /**
     * Category 2 uses 30 ids, giving pages 0 to 29.
     */
    private int[] ribbonIds = {
            R.drawable.ribbon1,
            R.drawable.ribbon2,
            R.drawable.ribbon3,
            R.drawable.ribbon4,
            R.drawable.ribbon5,
            R.drawable.ribbon6,
            R.drawable.ribbon7,
            R.drawable.ribbon8,
            R.drawable.ribbon9,
            R.drawable.ribbon10,
            R.drawable.ribbon11,
            R.drawable.ribbon12,
            R.drawable.ribbon13,
            R.drawable.ribbon14,
            R.drawable.ribbon15,
            R.drawable.ribbon16,
            R.drawable.ribbon17,
            R.drawable.ribbon18,
            R.drawable.ribbon19,
            R.drawable.ribbon20,
            R.drawable.ribbon21,
            R.drawable.ribbon22,
            R.drawable.ribbon23,
            R.drawable.ribbon24,
            R.drawable.ribbon25,
            R.drawable.ribbon26,
            R.drawable.ribbon27,
            R.drawable.ribbon28,
            R.drawable.ribbon29,
            R.drawable.ribbon30
    };

    /**
     * Category 3 uses 30 ids, giving pages 0 to 29.
     */
    private int[] crownIds = {
            R.drawable.crown1,
            R.drawable.crown2,
            R.drawable.crown3,
            R.drawable.crown4,
            R.drawable.crown5,
            R.drawable.crown6,
            R.drawable.crown7,
            R.drawable.crown8,
            R.drawable.crown9,
            R.drawable.crown10,
            R.drawable.crown11,
            R.drawable.crown12,
            R.drawable.crown13,
            R.drawable.crown14,
            R.drawable.crown15,
            R.drawable.crown16,
            R.drawable.crown17,
            R.drawable.crown18,
            R.drawable.crown19,
            R.drawable.crown20,
            R.drawable.crown21,
            R.drawable.crown22,
            R.drawable.crown23,
            R.drawable.crown24,
            R.drawable.crown25,
            R.drawable.crown26,
            R.drawable.crown27,
            R.drawable.crown28,
            R.drawable.crown29,
            R.drawable.crown30
    };

    /**
     * Adds val to the pager's current item without checking bounds. For example, page 4 with -1
     * gives 3, and page 0 with -1 gives -1.
     */
    private int offsetPage(int val) {
        return viewPager.getCurrentItem() + val;
    }

    /**
     * Casts the host activity m() to androidx.appcompat.app.c. When its a() is non-null, it calls
     * b(true) and a(true) and sets the title from the string resource. Any exception, such as a
     * ClassCastException from a different host type, is printed and swallowed, so the title then
     * stays as it was.
     */
    private void setActionBarTitle(int title_id) {
        try {
            if (((androidx.appcompat.app.c) m()).a() != null) {
                ((androidx.appcompat.app.c) m()).a().b(true);
                ((androidx.appcompat.app.c) m()).a().a(true);
                ((androidx.appcompat.app.c) m()).a().a(n().getString(title_id)); //set title in action bar
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned to the fragment host, which attaches
        // it to the container.
        View root = inflater.inflate(R.layout.fragment_main, container, false);
        ImageView forward_btn = root.findViewById(R.id.forward_btn);
        ImageView backward_btn = root.findViewById(R.id.backward_btn);

        // i() holds the arguments that HomeFragment sets. A missing "view" key falls back to 0,
        // the paper set.
        Bundle args = i();
        assert args != null;
        int data = args.getInt("view", 0);

        viewPager = root.findViewById(R.id.viewPager);
        viewPager.a(true, new FlowerPageTransformer());
        // A value outside 0 to 3 matches no case. That sets no title and leaves adapter unchanged,
        // which means null on a fresh instance, so the pager then gets no pages.
        switch (data) {
            case 0: // Paper Flower
                setActionBarTitle(R.string.flower_craft);
                adapter = new FlowerPagerAdapter(m(), paperIds);
                break;
            case 1: // Fabric Flower
                setActionBarTitle(R.string.fabric_flower);
                adapter = new FlowerPagerAdapter(m(), fabricIds);
                break;
            case 2: // Ribbon Flower
                setActionBarTitle(R.string.ribbon_flower);
                adapter = new FlowerPagerAdapter(m(), ribbonIds);
                break;
            case 3: // Crown Flower
                setActionBarTitle(R.string.crown_crafts);
                adapter = new FlowerPagerAdapter(m(), crownIds);
                break;
        }
        // Set to false whenever this view is built, and back to true in w(). The flag is shared
        // process-wide through MainActivity's static field.
        MainActivity.firstRun = false;
        // The fragment is its own page-change listener, and all three of its callbacks are empty.
        viewPager.setOnPageChangeListener(this);
        d(true);
        // The adapter is attached after the listener and the transformer are in place.
        viewPager.setAdapter(adapter);

        forward_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the page after the current item, for example 2 to 3. On the last page
                // the index is one past the adapter count and goes to the pager unchanged.
                int next = offsetPage(1);
                viewPager.a(next, true);
            }
        });

        backward_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the page before the current item, for example 5 to 4. On page 0 this
                // passes -1.
                int back = offsetPage(-1);
                viewPager.a(back, true);
            }
        });
        return root;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a(int i, float v, int i1) {

    }

    @Override
    public void b(int i) {

    }

    /**
     * Sets firstRun back to true before handing off to the superclass, undoing the false set in
     * a().
     */
    @Override
    public void w() {
        MainActivity.firstRun = true;
        super.w();
    }
}
