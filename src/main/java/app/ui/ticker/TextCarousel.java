/*
 * Cycles a list of strings through a TextSwitcher, sliding each new line up from below while the
 * old one fades out upward. setTexts shows the first string and starts a Handler loop;
 * switchRunnable calls showNext and reposts itself until stop removes it. The constructor wires
 * the switcher, its view factory and its animations once, and setTexts must run before start so
 * showNext has a list to read.
 */
package app.ui.ticker;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import tracking.ClickTrackAspect;

/**
 * 文本轮询
 */
public class TextCarousel implements ViewSwitcher.ViewFactory, View.OnClickListener {
    public Context context;
    public TextSwitcher switcher;
    public TextView textView;
    public List<String> texts;
    public int index;
    public int intervalMillis = 2000;
    public String textColor = "#000000";
    public float textSize = 14f;
    public Handler handler = new Handler();
    public Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
            // Later switches wait twice the interval: with the default 2000 ms the first switch
            // comes after 2000 ms and each one after that every 4000 ms.
            handler.postDelayed(switchRunnable, intervalMillis * 2);
        }
    };
    public AnimationSet inAnimation;
    public AnimationSet outAnimation;

    public TextCarousel(Context context, TextSwitcher switcher, String textColor, float textSize) {
        this.context = context;
        this.switcher = switcher;
        this.textColor = textColor;
        this.textSize = textSize;
        setupSwitcher();
    }

    public final void createAnimations() {
        int height = switcher.getHeight();
        // Before layout the height is 0, so the switcher is measured unconstrained to get a slide
        // distance.
        if (height <= 0) {
            switcher.measure(0, 0);
            height = switcher.getMeasuredHeight();
        }

        // 动画进入
        inAnimation = new AnimationSet(true);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        // Moves from one switcher height below to the resting position, so the new text rises into
        // view.
        TranslateAnimation slideIn1 = new TranslateAnimation(
                AnimationSet.ABSOLUTE, 0, AnimationSet.ABSOLUTE, 0,
                AnimationSet.ABSOLUTE, height, AnimationSet.ABSOLUTE, 0
        );
        inAnimation.addAnimation(fadeIn);
        inAnimation.addAnimation(slideIn1);
        inAnimation.setDuration(1000);

        // 动画退出
        outAnimation = new AnimationSet(true);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        // Moves from rest to one height above, so the old text leaves upward while the new one
        // enters.
        TranslateAnimation slideOut1 = new TranslateAnimation(
                AnimationSet.ABSOLUTE, 0, AnimationSet.ABSOLUTE, 0,
                AnimationSet.ABSOLUTE, 0, AnimationSet.ABSOLUTE, -height
        );
        outAnimation.addAnimation(fadeOut);
        outAnimation.addAnimation(slideOut1);
        outAnimation.setDuration(1000);
    }

    public final void setupSwitcher() {
        // The factory must be set before setText, which needs the switcher's child views to exist.
        switcher.setFactory(this);
        switcher.setText("");
        createAnimations();
        switcher.setInAnimation(inAnimation);
        switcher.setOutAnimation(outAnimation);
        switcher.setOnClickListener(this);
    }

    public final void showNext() {
        // Wraps around the list, e.g. with 3 texts index 2 becomes 0.
        index = (index + 1) % texts.size();
        switcher.setText(texts.get(index));
    }

    public void start() {
        // Removing any pending run first keeps a second start from running two loops at once.
        stop();
        handler.postDelayed(switchRunnable, intervalMillis);
    }

    public void stop() {
        handler.removeCallbacks(switchRunnable);
    }

    public void setTexts(List<String> list) {
        // A null or empty list is ignored, and any running cycle keeps its old texts.
        if (list == null || list.size() == 0) {
            return;
        }
        stop();
        texts = list;
        index = 0;
        switcher.setText(texts.get(index));
        start();
    }

    @Override
    public View makeView() {
        textView = new TextView(context);
        textView.setGravity(Gravity.START);
        textView.setSingleLine(true);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // textColor must be a color string that Color.parseColor accepts, such as #000000, or view
        // creation throws.
        textView.setTextColor(Color.parseColor(textColor));
        // The size is taken in sp, since TextView.setTextSize(float) uses that unit.
        textView.setTextSize(textSize);
        return textView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
