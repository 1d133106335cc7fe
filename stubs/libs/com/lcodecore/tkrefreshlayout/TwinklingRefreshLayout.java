// Stand-in for TwinklingRefreshLayout (not served by any registry): a pull-to-refresh / pull-up-to-load-more frame around one scrolling child, written from the app's calls.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A vertical drag down while the child cannot scroll up pulls the header in; let go past the header's
 * height and onRefresh is called, the header staying shown until finishRefreshing(). A drag up while
 * the child cannot scroll down does the same with the footer, onLoadMore and finishLoadmore().
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private final int touchSlop;
    /** Height of the header and the footer, and how far the child must be pulled. */
    private final int barHeight;
    private View header;
    private View footer;
    private RefreshListenerAdapter listener;
    private float downY;
    private int state = IDLE;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(View view) {
        header = replaceBar(header, view, Gravity.TOP);
    }

    public void setBottomView(View view) {
        footer = replaceBar(footer, view, Gravity.BOTTOM);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        if (state == REFRESHING) {
            settle(IDLE, 0);
        }
    }

    public void finishLoadmore() {
        if (state == LOADING) {
            settle(IDLE, 0);
        }
    }

    private View replaceBar(View old, View bar, int gravity) {
        if (old != null) {
            removeView(old);
        }
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, gravity));
        bar.setVisibility(INVISIBLE);
        return bar;
    }

    /** The scrolling child: the first one that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && state == IDLE) {
            startPull(event.getY() - downY);
        }
        return state == PULL_DOWN || state == PULL_UP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (state == REFRESHING || state == LOADING) {
            return false;
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    startPull(dy);
                }
                if (state == PULL_DOWN) {
                    offset(Math.min(Math.max(dy, 0) / 2, 2 * barHeight));
                } else if (state == PULL_UP) {
                    offset(Math.max(Math.min(dy, 0) / 2, -2 * barHeight));
                }
                return true;
            case MotionEvent.ACTION_UP:
                View content = content();
                float pulled = content == null ? 0 : content.getTranslationY();
                if (state == PULL_DOWN && pulled >= barHeight) {
                    settle(REFRESHING, barHeight);
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else if (state == PULL_UP && -pulled >= barHeight) {
                    settle(LOADING, -barHeight);
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                } else {
                    settle(IDLE, 0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(IDLE, 0);
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull when the drag passed the touch slop toward an edge the child has reached. */
    private void startPull(float dy) {
        View content = content();
        if (content == null) {
            return;
        }
        if (dy > touchSlop && header != null && !content.canScrollVertically(-1)) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && footer != null && !content.canScrollVertically(1)) {
            state = PULL_UP;
        }
    }

    private void settle(int newState, float y) {
        state = newState;
        offset(y);
    }

    /** Moves the child by y, the header sliding in above it (y > 0) or the footer below it (y < 0). */
    private void offset(float y) {
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
        if (header != null) {
            header.setTranslationY(y - barHeight);
            header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        }
        if (footer != null) {
            footer.setTranslationY(y + barHeight);
            footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
        }
    }
}
