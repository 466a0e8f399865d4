/*
 * Main-screen tab that inflates layout_home_tab into itself and exposes the icon, label,
 * message-count badge and red dot as public fields. Each constructor runs init to bind these views
 * and, when XML attributes exist, apply tabIcon and tabText. setRedDotVisible and setMessageCount
 * act on the same two indicators, so whichever is turned on last hides the other.
 */
package com.weldemex.kuozhi.cuour.module.main.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldemex.kuozhi.R;

public class MainTabView extends ConstraintLayout {
    public MainTabView(@NonNull Context context) {
        super(context);
        init(null);
    }

    /**
     * Must run before any setter, since the view fields stay null until the layout is inflated and
     * the children are found; the one-argument constructor passes null, so the layout's own icon
     * and text are kept.
     */
    public final void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.layout_home_tab, this);
        ivTabIcon = findViewById(R.id.iv_tab_icon);
        tvTabText = findViewById(R.id.tv_tab_text);
        tvTabMessageCount = findViewById(R.id.tv_tab_message_count);
        tvTabRedDot = findViewById(R.id.tv_tab_reddot);

        //获取自定义属性
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MainTabView);
            Drawable resourceId = typedArray.getDrawable(R.styleable.MainTabView_tabIcon);
            if (resourceId != null) {
                ivTabIcon.setImageDrawable(resourceId);
            }
            String text = typedArray.getString(R.styleable.MainTabView_tabText);
            tvTabText.setText(text);
            typedArray.recycle();                          //回收
        }
    }

    public ImageView ivTabIcon;
    public TextView tvTabText;
    public TextView tvTabMessageCount;
    public View tvTabRedDot;

    public void setTab(@DrawableRes int tabIcon, String tabText) {
        ivTabIcon.setImageResource(tabIcon);
        tvTabText.setText(tabText);
    }

    public void setRedDotVisible(boolean visible) {
        if (visible) {
            tvTabRedDot.setVisibility(VISIBLE);
            tvTabMessageCount.setVisibility(GONE);
        } else {
            tvTabRedDot.setVisibility(GONE);
        }
    }

    public void setMessageCount(int count) {
        // A count of 5 shows "5"; zero or a negative count hides only the badge and leaves the dot
        // unchanged.
        if (count > 0) {
            tvTabRedDot.setVisibility(GONE);
            tvTabMessageCount.setVisibility(VISIBLE);
            tvTabMessageCount.setText(count + "");
        } else {
            tvTabMessageCount.setVisibility(GONE);
        }
    }

    public MainTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MainTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
}
