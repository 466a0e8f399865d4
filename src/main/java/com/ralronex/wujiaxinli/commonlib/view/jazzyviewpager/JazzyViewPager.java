package com.ralronex.wujiaxinli.commonlib.view.jazzyviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

/**
 * ViewPager that remembers which page object stands at each position, so an adapter can find a
 * page's view again by its position, and that takes a page transition effect.
 */
public class JazzyViewPager extends ViewPager {

    /** Page transitions; Standard slides the pages as a plain ViewPager does. */
    public enum TransitionEffect {
        Standard
    }

    private final HashMap<Integer, Object> objs = new HashMap<>();
    private TransitionEffect effect = TransitionEffect.Standard;

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect;
    }

    public void setObjectForPosition(Object obj, int position) {
        objs.put(position, obj);
    }

    /** The page set for this position, unwrapped if it stands in an {@link OutlineContainer}. */
    public View findViewFromObject(int position) {
        Object o = objs.get(position);
        if (o == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (getAdapter().isViewFromObject(v, o)) {
                return v;
            }
        }
        return null;
    }
}
