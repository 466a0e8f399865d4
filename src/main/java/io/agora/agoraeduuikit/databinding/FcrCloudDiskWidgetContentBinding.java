/*
 * Binds the fcr_cloud_disk_widget_content layout, rooted in a ConstraintLayout, to typed
 * references for five of its child views. Both inflate overloads create the view tree and pass it
 * to bind, which looks up each required child in a fixed order. It then either builds the binding
 * or throws an error naming the first missing id. Fields are final and set once in the private
 * constructor, so one binding always refers to one tree.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FcrCloudDiskWidgetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final FrameLayout cloudDiskFragmentContainer;

  @NonNull
  public final View line0;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View titleBg;

  private FcrCloudDiskWidgetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull FrameLayout cloudDiskFragmentContainer,
      @NonNull View line0, @NonNull TabLayout tabLayout, @NonNull View titleBg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.cloudDiskFragmentContainer = cloudDiskFragmentContainer;
    this.line0 = line0;
    this.tabLayout = tabLayout;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no LayoutParams generated from one, so its layout_*
    // attributes take effect only once a caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies LayoutParams, and adding the root by
    // hand keeps root pointing at the layout's own root, which bind needs. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_widget_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskWidgetContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor; id then still holds the
    // first missing view's id, and the views after it are never looked up.
    missingId: {
      id = R.id.close_Img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.cloud_disk_fragment_container;
      FrameLayout cloudDiskFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cloudDiskFragmentContainer == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new FcrCloudDiskWidgetContentBinding((ConstraintLayout) rootView, closeImg,
          cloudDiskFragmentContainer, line0, tabLayout, titleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
