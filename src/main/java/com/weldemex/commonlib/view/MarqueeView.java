/*
 * Shows a list of titles one at a time as TextViews inside a ViewFlipper, sliding each one up and
 * out while the next slides in from below. startWithList rebuilds the children from the given
 * list, and only a list of two or more gets the animations and starts flipping. stop halts the
 * flipping but keeps the children and titles.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line news ticker: the titles turn upwards one after the other, each shown for the flip
 * interval. A tap reports the title on show and its place in the list.
 */
public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    /**
     * Mirrors the children: index i holds the text of the i-th TextView, and startWithList clears
     * and refills both together.
     */
    public final List<String> titles = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    /**
     * Milliseconds each slide takes; it is read only when startWithList builds the animations, so
     * a change shows from the next call.
     */
    public int animDuration = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each title stays for 3000 ms before the next flip.
        setFlipInterval(3000);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shows these titles from the first; more than one starts the turning. */
    public void startWithList(List<String> list) {
        // Flipping is halted and the old children dropped first, so a second call never leaves the
        // previous titles turning.
        stop();
        removeAllViews();
        titles.clear();
        // A null list is taken as empty: no children and no flipping.
        if (list != null) {
            titles.addAll(list);
        }
        for (int i = 0; i < titles.size(); i++) {
            // Captured per item, so a tap on the third title reports position 2.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(titles.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // One title stays still and no animation is set.
        if (titles.size() > 1) {
            // The in slide starts one view height below (1f relative to self) and ends in place;
            // the out slide ends one height above (-1f), so titles move upward.
            TranslateAnimation in = new TranslateAnimation(0, 0, 0, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
            in.setDuration(animDuration);
            TranslateAnimation out = new TranslateAnimation(0, 0, 0, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f);
            out.setDuration(animDuration);
            setInAnimation(in);
            setOutAnimation(out);
            startFlipping();
        }
    }

    public void stop() {
        stopFlipping();
    }
}
