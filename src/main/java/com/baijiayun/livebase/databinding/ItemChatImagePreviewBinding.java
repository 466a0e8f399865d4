/*
 * Binds the three child views of the item_chat_image_preview layout, a PhotoView, a TextView and
 * an ImageView, under a RelativeLayout root. The inflate overloads build the tree and pass it to
 * bind. bind looks up each child by id in a fixed order and builds the instance only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView lpDialogBigPictureImg;

  @NonNull
  public final TextView lpDialogBigPictureLoadingLabel;

  @NonNull
  public final ImageView pictureToCoursewareBtn;

  private ItemChatImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView lpDialogBigPictureImg, @NonNull TextView lpDialogBigPictureLoadingLabel,
      @NonNull ImageView pictureToCoursewareBtn) {
    this.rootView = rootView;
    this.lpDialogBigPictureImg = lpDialogBigPictureImg;
    this.lpDialogBigPictureLoadingLabel = lpDialogBigPictureLoadingLabel;
    this.pictureToCoursewareBtn = pictureToCoursewareBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached even when attachToParent is true and is added with addView
   * afterwards; a null parent is only allowed when attachToParent is false.
   */
  @NonNull
  public static ItemChatImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is image, label, button, and id is updated before each search, so the reported id
   * is the first absent one in that order; a tree lacking both label and button reports the label.
   */
  @NonNull
  public static ItemChatImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lp_dialog_big_picture_img;
      PhotoView lpDialogBigPictureImg = ViewBindings.findChildViewById(rootView, id);
      if (lpDialogBigPictureImg == null) {
        break missingId;
      }

      id = R.id.lp_dialog_big_picture_loading_label;
      TextView lpDialogBigPictureLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (lpDialogBigPictureLoadingLabel == null) {
        break missingId;
      }

      id = R.id.picture_to_courseware_btn;
      ImageView pictureToCoursewareBtn = ViewBindings.findChildViewById(rootView, id);
      if (pictureToCoursewareBtn == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // RelativeLayout surfaces here as ClassCastException.
      return new ItemChatImagePreviewBinding((RelativeLayout) rootView, lpDialogBigPictureImg,
          lpDialogBigPictureLoadingLabel, pictureToCoursewareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
