package com.weldemex.commonlib.view.dialog;

import android.view.View;
import android.widget.EditText;

import com.weldemex.commonlib.R;

import tracking.ClickTrackAspect;

/**
 * Asks the user for a new nickname: an edit box holding the current one and a confirm button that
 * hands the typed text to the listener (which checks it and closes the dialog).
 */
public class UpdateNameDialog extends BaseDialogFragment {

    public String defaultName;
    public ConfirmListener listener;
    public EditText nameEdit;

    public interface ConfirmListener {
        void onConfirm(String text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_update_name;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
        updateViews();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        nameEdit = view.findViewById(R.id.et_name);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            if (listener != null) {
                listener.onConfirm(nameEdit.getText().toString().trim());
            }
        });
        updateViews();
    }

    @Override
    public void updateViews() {
        if (nameEdit != null && defaultName != null) {
            nameEdit.setText(defaultName);
        }
    }
}
