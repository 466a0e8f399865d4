/*
 * Lifecycle order matters here. onAttach keeps the context and onCreate sets the no-title style.
 * onCreateView builds the frame, runs the subclass's init, and then subscribes the presenter.
 * onStart applies the cancel flags and window attributes. onDestroy unsubscribes, destroys and
 * drops the presenter. The chained frame setters act only once onCreateView has built the frame.
 */
package com.baijiayun.livebase.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.databinding.UibaseDialogBaseBinding;

/**
 * Base of the kit's dialogs. The frame (layout uibase_dialog_base) has a title bar with a title,
 * an edit button and a close button, and a content area where getLayoutId() is inflated; init()
 * then runs with the content ready and $ pointing at it. setWindowParams() shapes the window
 * before it shows; a presenter set with setBasePresenter() is subscribed with the view and
 * destroyed with the fragment.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected QueryPlus $;
    protected View contentView;
    protected Context contextReference;
    private UibaseDialogBaseBinding frame;
    private BasePresenter basePresenter;

    public abstract int getLayoutId();

    public abstract void init(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        contextReference = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BJYBaseUIDialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned root view itself.
        frame = UibaseDialogBaseBinding.inflate(inflater, container, false);
        // Inflating against the content area lets the layout's root params resolve there; it is
        // attached explicitly on the next line.
        contentView = inflater.inflate(getLayoutId(), frame.dialogBaseContent, false);
        frame.dialogBaseContent.addView(contentView);
        frame.getRoot().setBackgroundColor(getContentBackgroundColor());
        // Allowing state loss keeps the close button from throwing when it is tapped after the
        // activity's state is saved.
        frame.dialogClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // $ is built before init, so subclasses can query their content views inside init.
        $ = QueryPlus.with(contentView);
        init(savedInstanceState, getArguments());
        // The presenter is subscribed after init, so one set from init is subscribed; one set
        // after onCreateView is not subscribed here.
        if (basePresenter != null) {
            basePresenter.subscribe();
        }
        return frame.getRoot();
    }

    /** Whether back cancels the dialog. */
    public boolean isCanceled() {
        return true;
    }

    /** Whether a touch outside cancels the dialog. */
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment is shown embedded, so the window setup is skipped.
        if (getDialog() == null) return;
        // Both hooks can only turn cancelling off; returning true leaves the dialog's current
        // behaviour unchanged.
        if (!isCanceled()) setCancelable(false);
        if (!isCanceledOnTouchOutside()) getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (window == null) return;
        // A transparent window lets only the frame root's own background colour show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        setWindowParams(params);
        // The animation is set after setWindowParams, so it overwrites any windowAnimations a
        // subclass chose there while hasWindowAnim is true.
        if (hasWindowAnim()) {
            params.windowAnimations = android.R.style.Animation_Dialog;
        }
        // Changes to params take effect only once they are written back here.
        window.setAttributes(params);
    }

    /** Shapes the dialog window; by default a centred wrap-content window. */
    protected void setWindowParams(WindowManager.LayoutParams windowParams) {
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected boolean hasWindowAnim() {
        return true;
    }

    protected int getContentBackgroundColor() {
        return Color.WHITE;
    }

    /**
     * This and the setters below do nothing if called before onCreateView, because frame is still
     * null then; they still return this for chaining.
     */
    public BaseDialogFragment contentBackgroundColor(int color) {
        if (frame != null) frame.getRoot().setBackgroundColor(color);
        return this;
    }

    public BaseDialogFragment hideTitleBar() {
        if (frame != null) frame.dialogBaseTitleContainer.setVisibility(View.GONE);
        return this;
    }

    public BaseDialogFragment title(String title) {
        if (frame != null) frame.dialogBaseTitle.setText(title);
        return this;
    }

    public BaseDialogFragment editable(boolean editable) {
        if (frame != null) frame.dialogBaseEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseDialogFragment editText(String text) {
        if (frame != null) frame.dialogBaseEdit.setText(text);
        return this;
    }

    public BaseDialogFragment editClick(View.OnClickListener listener) {
        if (frame != null) frame.dialogBaseEdit.setOnClickListener(listener);
        return this;
    }

    /**
     * $ is null before onCreateView and again after onDestroy, so subclasses check it before any
     * late view work.
     */
    protected boolean isQueryPlusNull() {
        return $ == null;
    }

    public void setBasePresenter(BasePresenter basePresenter) {
        this.basePresenter = basePresenter;
    }

    public void showToast(String msg) {
        // No toast is shown while the activity is missing or finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        ToastCompat.showToastCenter(getContext(), msg, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is unsubscribed before it is destroyed and then dropped, so a repeated
        // onDestroy does nothing to it.
        if (basePresenter != null) {
            basePresenter.unSubscribe();
            basePresenter.destroy();
            basePresenter = null;
        }
        $ = null;
    }
}
