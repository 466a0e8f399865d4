package com.weldemex.commonlib.view.dialog;

import android.view.View;
import android.widget.TextView;

import com.weldemex.commonlib.R;

/**
 * The loading pane shown while a lesson's video or live room is being opened. Its text can be set
 * before or after it shows; the opener dismisses it when the room reports back.
 */
public class VideoLoadingDialog extends BaseDialogFragment {

    public TextView textView;
    public String text;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_videolaoding;
    }

    public VideoLoadingDialog setText(String text) {
        this.text = text;
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        textView = view.findViewById(R.id.tv_loading);
        if (text != null) {
            textView.setText(text);
        }
    }
}
