/*
 * Binds the PreviewViewpager of the layout_chat_image_preview layout under a FrameLayout root.
 * Both inflate overloads end in bind. bind finds the pager by id and builds the instance, or
 * throws a NullPointerException naming the pager's id when it is absent.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.dialog.preview.PreviewViewpager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewViewpager chatPreviewViewpager;

  private LayoutChatImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull PreviewViewpager chatPreviewViewpager) {
    this.rootView = rootView;
    this.chatPreviewViewpager = chatPreviewViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent with attachToParent false only lends its layout params; with true the root is added
   * to parent after inflation, so parent must then be non-null.
   */
  @NonNull
  public static LayoutChatImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the search so the error path below still knows which id failed.
      id = R.id.chat_preview_viewpager;
      PreviewViewpager chatPreviewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chatPreviewViewpager == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once the pager is found, so a root of another type throws
      // ClassCastException here.
      return new LayoutChatImagePreviewBinding((FrameLayout) rootView, chatPreviewViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
