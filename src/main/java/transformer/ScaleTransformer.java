package transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Card pager look: the page in the middle at full height, the pages beside it (shown through the
 * pager's margins) a little smaller, growing as they slide in.
 */
public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float SIDE_SCALE = 0.9f;

    private final ViewPager viewPager;

    public ScaleTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        // With side margins the pages' positions are measured from the pager's left padding.
        float width = viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        if (width > 0) {
            position -= viewPager.getPaddingLeft() / width;
        }
        float distance = Math.min(Math.abs(position), 1f);
        page.setScaleY(SIDE_SCALE + (1f - SIDE_SCALE) * (1f - distance));
    }
}
