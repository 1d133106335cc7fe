// Stand-in for MarqueeView (not served by any registry): a one-line text flipper that scrolls its lines up in turn, over ViewFlipper, written from the app's calls.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** startFlipping() and stopFlipping() are ViewFlipper's own. */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1, 0));
        setOutAnimation(slide(0, -1));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /** Shows one line per item (its marqueeMessage() when it is an IMarqueeItem, else its text) and flips when there are several. */
    public void startWithList(List<?> messages) {
        removeAllViews();
        for (Object message : messages) {
            TextView line = new TextView(getContext());
            line.setText(message instanceof IMarqueeItem ? ((IMarqueeItem) message).marqueeMessage()
                    : message instanceof CharSequence ? (CharSequence) message : String.valueOf(message));
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextSize(14);
            line.setTextColor(0xFF333333);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (messages.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }
}
