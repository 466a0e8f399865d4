/*
 * Shows a bottom dialog for creating or renaming a quick-reply entry, which is either a directory
 * edited by name or a file edited by content. The entry arrives as a serialized QuickReplyBean in
 * the arguments, and an id of 0 marks a new entry. initView picks the title, fills in the current
 * text or shows a hint, and sets length and height limits. Confirm trims the input, rejects empty
 * text, writes it into the same bean and passes the bean to the listener. Only cancel dismisses
 * the dialog here.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;
import app.util.DensityUtil;
import app.util5.KeyboardUtils2;
import app.util.ToastUtils;

/**
 * Extends DialogFragment directly, so the lifecycle overrides below forward each event to
 * FragmentTrackHelper themselves.
 */
public class QuickReplyModifyDialog extends DialogFragment implements View.OnClickListener {

    public EditConfirmListener listener;
    public TextView titleText;
    public EditText editText;
    /**
     * Edited in place on confirm, so the listener receives this same instance carrying the new
     * name or content.
     */
    public QuickReplyBean bean;

    public static QuickReplyModifyDialog newInstance(QuickReplyBean bean) {

        QuickReplyModifyDialog dialog = new QuickReplyModifyDialog();
        Bundle args = new Bundle();
        args.putSerializable("quickReply", bean);
        dialog.setArguments(args);
        return dialog;
    }

    private void focusEditTextAndShowKeyboard() {
        // 请求焦点
        editText.requestFocus();
        // 显示软键盘
        KeyboardUtils2.showKeyboard(getContext(), editText);
    }

    public void initView(View view) {

        // Relies on the arguments set by newInstance, since getArguments is used without a null
        // check.
        bean = (QuickReplyBean) getArguments().getSerializable("quickReply");
        titleText = view.findViewById(R.id.dialog_quick_modify_title);
        editText = view.findViewById(R.id.dialog_quick_modify_edit);
        view.findViewById(R.id.dialog_quick_modify_cancel).setOnClickListener(this);
        view.findViewById(R.id.dialog_quick_modify_confirm).setOnClickListener(this);
        int title;
        // A non-zero id is an existing entry and is prefilled: a directory with its name, a file
        // with its content. An id of 0 is a new entry and shows a hint instead.
        if (bean.getId() != 0) {
            if (bean.isDir()) {

                title = R.string.quick_reply_rename_dir;
                editText.setText(bean.getName());
            } else {
                title = R.string.quick_reply_rename_file;
                editText.setText(bean.getContent());
            }
        } else {
            if (bean.isDir()) {

                title = R.string.quick_reply_new_create_dir;
                editText.setHint(R.string.quick_reply_new_create_dir_hint);
            } else {
                title = R.string.quick_reply_new_create_file;
                editText.setHint(R.string.quick_reply_new_create_file_hint);
            }

            // Only new entries get automatic focus. The focus and keyboard call is posted to run
            // 200 ms later instead of during initView.
            editText.postDelayed(() -> {
                focusEditTextAndShowKeyboard();
            }, 200);
        }
        // Although named maxHeight, the value is used as a minimum height. Files get 138dp and up
        // to 200 characters, and directories get 44dp and up to 20 characters.
        int maxHeight = DensityUtil.dpToPx(getContext(), 138);
        int maxLength = 200;
        if (bean.isDir()) {
            maxHeight = DensityUtil.dpToPx(getContext(), 44);
            maxLength = 20;
        }
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setMinHeight(maxHeight);
        titleText.setText(title);
    }

    public void setListener(EditConfirmListener listener) {

        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.dialog_quick_modify_cancel) {

            dismissAllowingStateLoss();
        } else if (id == R.id.dialog_quick_modify_confirm) {

            // Input is trimmed, so whitespace-only text counts as empty. The early-return path
            // calls trackViewOnClick itself, so the click is still tracked.
            String content = editText.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(getContext(), "请输入内容");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The bean field chosen here matches the one prefilled in initView: name for
            // directories, content for files. The listener must be set first.
            if (bean.isDir()) {
                bean.setName(content);
            } else {
                bean.setContent(content);
            }
            listener.onConfirm(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_quick_modify, container);

        return view;
    }

    @Override
    public void onStart() {

        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            // Outside touches do not cancel this dialog. Its window is placed at the bottom, spans
            // the full screen width, wraps its height and gets a transparent background.
            dialog.setCanceledOnTouchOutside(false);
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = metrics.widthPixels;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Views are set up here, once the inflated view exists, and only then is the view-created
        // event passed to tracking.
        initView(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {

        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {

        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface EditConfirmListener {

        void onConfirm(QuickReplyBean bean);
    }
}
