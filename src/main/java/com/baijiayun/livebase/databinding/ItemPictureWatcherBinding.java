/*
 * Binds the single FullWidthImageView of the item_picture_watcher layout, whose root is a
 * ConstraintLayout. Inflate passes the new tree to bind. bind looks up the image by id and either
 * wraps it with the root in a new instance or throws a NullPointerException carrying the id's
 * resource name.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.FullWidthImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPictureWatcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullWidthImageView itemPhotoView;

  private ItemPictureWatcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullWidthImageView itemPhotoView) {
    this.rootView = rootView;
    this.itemPhotoView = itemPhotoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureWatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while leaving attachment to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_picture_watcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureWatcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the search so that, after a break, the error path still knows which id failed.
      id = R.id.item_photo_view;
      FullWidthImageView itemPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotoView == null) {
        break missingId;
      }

      // The cast is deferred until the child is found, so a root of another type raises
      // ClassCastException rather than the missing-id error.
      return new ItemPictureWatcherBinding((ConstraintLayout) rootView, itemPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
