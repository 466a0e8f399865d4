/*
 * Combines a text box and a character counter inside a rounded frame, inflating layout_cause_input
 * into itself from either constructor. Each edit updates the counter first and then hands the
 * Editable to one optional outside watcher. That watcher is dropped when the view leaves the
 * window.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronex.baselib.widget.roundview.RoundFrameLayout;
import com.ralronex.wujiaxinli.R;

import com.baijiayun.bjyutils.widgets.SimpleTextWatcher;

public class CauseInputEditText extends RoundFrameLayout {

    public EditText causeInput;
    public TextView countView;
    public TextWatcher watcher;

    public CauseInputEditText(@NonNull Context context) {
        super(context);
        initInputView();
    }

    public CauseInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initInputView();
    }

    public final void initInputView() {
        inflate(getContext(), R.layout.layout_cause_input, this);
        causeInput = findViewById(R.id.causeInput);
        countView = findViewById(R.id.countTv);
        causeInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 400; typing 12 characters shows
                // "12/400". Nothing here stops input beyond 400.
                countView.setText(s.toString().length() + "/400");
                if (watcher != null)
                    watcher.afterTextChanged(s);
            }
        });
    }

    public String getInputText() {
        return causeInput.getText().toString();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once detached, the view stops calling back into whoever set the watcher, so
        // setTextWatcher has to be called again after it is reattached.
        watcher = null;
    }

    public void setTextWatcher(TextWatcher watcher) {
        this.watcher = watcher;
    }
}
