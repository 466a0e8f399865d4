/*
 * Binds the fcr_cloud_disk_tab_item_layout tree, whose root must be a ConstraintLayout, to two
 * required children. The inflate overloads pass the root to bind, which finds each child by id in
 * order and either builds the instance or throws naming the first view it cannot find.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrCloudDiskTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicatorLine;

  @NonNull
  public final AppCompatTextView title;

  private FcrCloudDiskTabItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorLine, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.indicatorLine = indicatorLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_cloud_disk_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskTabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each search so that a break leaves the missing view's id here; indicator_line
      // is checked first, so if both views are absent it is the one reported.
      id = R.id.indicator_line;
      // Typed as plain View, so any view class with this id is accepted; only a null result breaks
      // out.
      View indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FcrCloudDiskTabItemLayoutBinding((ConstraintLayout) rootView, indicatorLine, title);
    }
    // Example: a layout without title leaves id equal to R.id.title, which getResourceName turns
    // into its package:id/title form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
