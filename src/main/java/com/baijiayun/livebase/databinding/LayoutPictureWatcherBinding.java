/*
 * Binds the ImageView, PreviewViewpager and TextView of the layout_picture_watcher layout under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind looks up
 * the three children by id in that order and constructs the instance only when all are present. A
 * missing child ends the lookups at once with a NullPointerException that names its id.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.dialog.preview.PreviewViewpager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPictureWatcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PreviewViewpager pictureViewPage;

  @NonNull
  public final TextView tvPage;

  private LayoutPictureWatcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull PreviewViewpager pictureViewPage,
      @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pictureViewPage = pictureViewPage;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureWatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root itself, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutPictureWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_picture_watcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureWatcherBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the missing view's id, so if
    // picture_view_page is absent the message names it and tv_page is never checked.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.picture_view_page;
      PreviewViewpager pictureViewPage = ViewBindings.findChildViewById(rootView, id);
      if (pictureViewPage == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutPictureWatcherBinding((ConstraintLayout) rootView, ivClose, pictureViewPage,
          tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
