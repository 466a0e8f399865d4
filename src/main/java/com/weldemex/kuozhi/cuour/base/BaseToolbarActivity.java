package com.weldemex.kuozhi.cuour.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.base.NewBaseActivity;

/**
 * Base of the education module's toolbar screens: {@link NewBaseActivity}'s life cycle, with the
 * toolbar that the layout includes (ktc_include_toolbar_layout: ids toolbar_layout, toolbar,
 * toolbar_back, toolbar_title, toolbar_advisory). Its back button closes the screen unless the
 * screen gives it another listener; {@link #updateTitle(String)} sets its title.
 */
public abstract class BaseToolbarActivity<P> extends NewBaseActivity<P> {

    public View toolbar;
    public ImageView toolbarBackImage;
    public TextView toolbarTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = findViewById(R.id.toolbar_layout);
        toolbarBackImage = findViewById(R.id.toolbar_back);
        toolbarTitle = findViewById(R.id.toolbar_title);
        if (toolbarBackImage != null) {
            toolbarBackImage.setOnClickListener(v -> onBackPressed());
        }
    }

    public void updateTitle(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    public View findToolbarLayout() {
        return toolbar;
    }

    public ImageView getBackButton() {
        return toolbarBackImage;
    }

    /** A request failed: its message is shown. */
    public void onRequestError(String message) {
        showError(message);
    }

    /** A request failed: its message is shown. */
    public void onRequestFailed(String message) {
        showError(message);
    }

    /** The toolbar's advice (consultation) entry, for the screens that show it. */
    public View getAdvisoryView() {
        return findViewById(R.id.toolbar_advisory);
    }
}
