package anim;

import android.view.animation.Interpolator;

/** The page-turn curve of the fixed-speed exam pager: fast at first, easing out at the end. */
public class ViewPagerInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
