/*
 * Creates the bubble view and attaches it to the activity's content frame as soon as it is
 * constructed, so it shows without any further call. The chained setters then change its cover
 * image, label and visibility, all of which act on that one floatView instance.
 */
package floatview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.view.floatView.FloatRootView;

import app.util.DensityUtil;
import app.util.GlideUtils;

/**
 * Lays the floating advice bubble ({@link FloatRootView}) over an activity's content, at the
 * bottom right. The setters return the manager so it is set up in one chain.
 */
public class FloatViewManager {

    public final FloatRootView floatView;

    /**
     * Each call creates and adds a new bubble, so constructing a second manager for the same
     * activity puts a second bubble on the screen.
     */
    public FloatViewManager(Activity activity) {
        floatView = new FloatRootView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        int margin = DensityUtil.dp2px(activity, 16);
        // The bottom margin is 96 dp against 16 dp on the other sides, which lifts the bubble well
        // above the bottom edge of the content.
        params.setMargins(margin, margin, margin, DensityUtil.dp2px(activity, 96));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(floatView, params);
    }

    /**
     * A null or empty url skips the load and leaves whatever image the cover already has;
     * otherwise the url is passed along with the advisory drawable.
     */
    public FloatViewManager setImageUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.loadUrl(floatView.getContext(), R.drawable.ktc_ic_float_advisory, url, floatView.coverView);
        }
        return this;
    }

    public FloatViewManager setText(String text) {
        floatView.textView.setText(text);
        return this;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden bubble takes no layout space and receives no taps.
     */
    public FloatViewManager setVisible(boolean visible) {
        floatView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public FloatRootView getFloatView() {
        return floatView;
    }
}
