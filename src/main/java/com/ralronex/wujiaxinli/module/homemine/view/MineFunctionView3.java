/*
 * Builds a single "mine" menu entry from an icon, a text, a separator line and a dot, using either
 * XML attributes or the createFunctionView factory. initViews inflates the layout and caches the
 * child views, and the constructor then fills them from the styled attributes. createFunctionView
 * binds the data in code and wraps the caller's listener in handleClick. That wrapper drops rapid
 * repeat taps and runs the listener at once for a logged-in user, or only after a successful login
 * otherwise.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.login.LoginManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;
import app.util5.RapidCallGuard;
import app.util5.UserPrefs;

public class MineFunctionView3 extends ConstraintLayout {

    public View lineView;
    public TextView textView;
    public ImageView iconView;
    public View dotView;

    public MineFunctionView3(@NonNull Context context) {
        this(context, null);
    }

    public MineFunctionView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineFunctionView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must run before the attributes are read, because it assigns textView, iconView and
        // lineView.
        initViews();


        // When the view is built from code, attrs is null, so the attributes give no text or icon.
        // createFunctionView's bindData then supplies them.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MineFunctionView);
        if (array != null) {
            textView.setText(array.getString(R.styleable.MineFunctionView_func_text));
            iconView.setImageDrawable(array.getDrawable(R.styleable.MineFunctionView_func_icon));

            // The separator line is shown unless show_line is explicitly false.
            boolean showLine = array.getBoolean(R.styleable.MineFunctionView_show_line, true);

            if (!showLine) {
                lineView.setVisibility(GONE);
            }

            // The TypedArray is recycled after its last read.
            array.recycle();
        }

    }

    public static MineFunctionView3 createFunctionView(Context context, @DrawableRes int iconId, CharSequence text, boolean showLine, OnClickListener onClickListener) {
        MineFunctionView3 mineFunctionView = new MineFunctionView3(context);
        mineFunctionView.bindData(iconId, text, showLine);
        // The caller's listener is not attached directly. Each tap goes through handleClick, which
        // applies the rapid-call guard and the login check.
        mineFunctionView.setOnClickListener((v) -> handleClick(onClickListener, v));
        return mineFunctionView;
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_main_mine_function_3, this);

        iconView = findViewById(R.id.function3_icon);
        textView = findViewById(R.id.function3_text);
        lineView = findViewById(R.id.function3_line);
        dotView = findViewById(R.id.function3_dot);
    }

    public void bindData(@DrawableRes int iconId, CharSequence text, boolean showLine) {
        iconView.setImageResource(iconId);
        textView.setText(text);
        // GONE removes the line from layout entirely rather than leaving blank space.
        lineView.setVisibility(showLine ? VISIBLE : GONE);
    }

    public void setDotShow(boolean dotShow) {
        dotView.setVisibility(dotShow ? VISIBLE : GONE);
    }

    @SensorsDataInstrumented
    private static void handleClick(OnClickListener onClickListener, View v) {
        ClickTrackAspect.trackClick(v);
        // A rapid repeat tap is only tracked and then ignored.
        if (RapidCallGuard.getInstance().isRapidCall()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (UserPrefs.isLoggedIn()) {
            onClickListener.onClick(v);
        } else {
            // For a logged-out user the listener runs only from the login success callback, with
            // the original view.
            LoginManager.Companion.getInstance()
                    .login("my_info", bean -> onClickListener.onClick(v), null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
