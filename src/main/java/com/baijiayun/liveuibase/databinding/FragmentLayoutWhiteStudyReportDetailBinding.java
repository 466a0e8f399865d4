/*
 * Binds the fragment_layout_white_study_report_detail layout, exposing its web view, toolbar back
 * icon and toolbar title as typed final fields on a ConstraintLayout root. Inflate loads the
 * layout without attaching it, adds it to the parent only when asked, then calls bind. Bind looks
 * up the three children in order and throws a NullPointerException naming the first missing ID.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.liveuibase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLayoutWhiteStudyReportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BJWebViewImpl detailWebView;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final TextView toolbarTitleTv;

  private FragmentLayoutWhiteStudyReportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BJWebViewImpl detailWebView, @NonNull ImageView toolbarBackIv,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.detailWebView = detailWebView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutWhiteStudyReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutWhiteStudyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the inflated root; when attachToParent is true it
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_layout_white_study_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutWhiteStudyReportDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block can name whichever view was not
    // found.
    missingId: {
      id = R.id.detail_webView;
      // The cast needs a BJWebViewImpl or subclass under detail_webView; another view type throws
      // ClassCastException instead of the missing-view error.
      BJWebViewImpl detailWebView = (BJWebViewImpl) ViewBindings.findChildViewById(rootView, id);
      if (detailWebView == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new FragmentLayoutWhiteStudyReportDetailBinding((ConstraintLayout) rootView,
          detailWebView, toolbarBackIv, toolbarTitleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, e.g.
    // ending in id/toolbar_title_tv when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
