// Stand-in for ConvenientBanner (not served by any registry): a paging banner with dot indicators, looping and timed turning, over ViewPager, written from the app's calls.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConvenientBanner extends FrameLayout {

    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    /** With looping on, the pages repeat this many times, the pager starting in the middle. */
    private static final int LOOP_ROUNDS = 200;

    private final ViewPager pager;
    private final LinearLayout dots;
    private CBViewHolderCreator creator;
    private List<?> data = Collections.emptyList();
    private int[] dotImages;
    private boolean canLoop = true;
    private long turnInterval;
    private boolean turning;
    private OnItemClickListener onItemClickListener;

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return loops() ? data.size() * LOOP_ROUNDS : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = position % data.size();
            Holder<Object> holder = (Holder<Object>) creator.createHolder();
            View page = holder.createView(getContext());
            holder.UpdateUI(getContext(), index, data.get(index));
            page.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    /**
     * Timed turning keeps running while the user drags a page in this stub; the library's banner
     * stops turning when a touch goes down and restarts it when the touch ends.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                int next = pager.getCurrentItem() + 1;
                if (next < adapter.getCount()) {
                    pager.setCurrentItem(next, true);
                } else {
                    pager.setCurrentItem(firstItem(), false);
                }
            }
            postDelayed(this, turnInterval);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        dotsParams.setMargins(margin, margin, margin, margin);
        addView(dots, dotsParams);
    }

    /** Shows one page per item of data, each made by a Holder from the creator. */
    public ConvenientBanner setPages(CBViewHolderCreator creator, List<?> data) {
        this.creator = creator;
        this.data = new ArrayList<>(data);
        reset();
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        dots.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** The two dot images: for the other pages, then for the current one. */
    public ConvenientBanner setPageIndicator(int[] images) {
        dotImages = images;
        showDots();
        return this;
    }

    /** CENTER_HORIZONTAL, the one alignment the callers use, centres the dots at the bottom (they start at the bottom right). */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dots.requestLayout();
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    /** Turns to the next page every interval milliseconds while the banner is on screen. */
    public ConvenientBanner startTurning(long interval) {
        turnInterval = interval;
        turning = true;
        removeCallbacks(turn);
        postDelayed(turn, interval);
        return this;
    }

    /** Whether swiping (or turning) past the last page comes back to the first. */
    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        reset();
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turn);
            postDelayed(turn, turnInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private boolean loops() {
        return canLoop && data.size() > 1;
    }

    private int firstItem() {
        return loops() ? data.size() * (LOOP_ROUNDS / 2) : 0;
    }

    private void reset() {
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(firstItem(), false);
        showDots();
    }

    private void showDots() {
        dots.removeAllViews();
        if (dotImages == null) {
            return;
        }
        int current = data.isEmpty() ? -1 : pager.getCurrentItem() % data.size();
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(dotImages[i == current ? 1 : 0]);
            dot.setPadding(gap, 0, gap, 0);
            dots.addView(dot);
        }
    }
}
