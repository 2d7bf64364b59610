/*
 * Unlike AndroidX's ViewPager, nothing scrolls or swipes: pages are stacked in a FrameLayout,
 * every page but the current one is INVISIBLE, and the transformer gets only whole-page offsets.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for AndroidX's ViewPager: shows the current page, keeping one built either side. */
public class ViewPager extends FrameLayout {

    public interface f {
        void a(int position);

        void a(int position, float offset, int offsetPixels);

        void b(int state);
    }

    public interface g {
        void a(View page, float position);
    }

    private final SparseArray<Object> pages = new SparseArray<>();
    private a adapter;
    private g transformer;
    private f listener;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(a adapter) {
        this.adapter = adapter;
        populate();
    }

    public int getCurrentItem() {
        return current;
    }

    /** Goes to the page, held at the first and last. */
    public void a(int item, boolean smoothScroll) {
        if (adapter == null) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.a() - 1));
        if (item != current) {
            current = item;
            populate();
            if (listener != null) {
                listener.a(item);
            }
        }
    }

    /**
     * reverseDrawingOrder is ignored here, whereas AndroidX uses it to order how pages are drawn.
     */
    public void a(boolean reverseDrawingOrder, g transformer) {
        this.transformer = transformer;
    }

    public void setOnPageChangeListener(f listener) {
        this.listener = listener;
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (Math.abs(pages.keyAt(i) - current) > 1) {
                adapter.a(this, pages.keyAt(i), pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        for (int position = Math.max(0, current - 1); position <= Math.min(current + 1, adapter.a() - 1); position++) {
            if (pages.get(position) == null) {
                pages.put(position, adapter.a(this, position));
            }
        }
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            for (int i = 0; i < pages.size(); i++) {
                if (adapter.a(child, pages.valueAt(i))) {
                    int offset = pages.keyAt(i) - current;
                    child.setVisibility(offset == 0 ? VISIBLE : INVISIBLE);
                    if (transformer != null) {
                        transformer.a(child, offset);
                    }
                }
            }
        }
    }
}
