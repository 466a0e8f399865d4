/*
 * Holds typed references to the web page layout's LinearLayout root, its BJWebViewImpl and its
 * ProgressBar, so callers do not repeat id lookups. inflate builds the layout from its resource
 * and hands the root to bind. bind can also wrap a view already inflated from that layout, and it
 * fails at once if either child view is absent.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;

public final class BjyBaseFragmentWebpageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BJWebViewImpl baseWebview;

    @NonNull
    public final ProgressBar pbWebViewQuiz;

    private BjyBaseFragmentWebpageBinding(@NonNull LinearLayout rootView, @NonNull BJWebViewImpl baseWebview,
            @NonNull ProgressBar pbWebViewQuiz) {
        this.rootView = rootView;
        this.baseWebview = baseWebview;
        this.pbWebViewQuiz = pbWebViewQuiz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseFragmentWebpageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseFragmentWebpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so parent only supplies layout params. Attaching
        // happens by hand just below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bjy_base_fragment_webpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseFragmentWebpageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the view that was missing.
        // Lookups run in field order, so the web view is reported before the progress bar.
        missingId: {
            id = R.id.base_webview;
            BJWebViewImpl baseWebview = (BJWebViewImpl) ViewBindings.findChildViewById(rootView, id);
            if (baseWebview == null) {
                break missingId;
            }

            id = R.id.pb_web_view_quiz;
            ProgressBar pbWebViewQuiz = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbWebViewQuiz == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException.
            return new BjyBaseFragmentWebpageBinding((LinearLayout) rootView, baseWebview, pbWebViewQuiz);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
