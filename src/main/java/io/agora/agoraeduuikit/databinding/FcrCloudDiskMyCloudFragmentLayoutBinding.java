/*
 * Binds the fcr_cloud_disk_my_cloud_fragment_layout tree, whose root must be a ConstraintLayout,
 * to its single required text view. The inflate overloads feed bind, which either returns the
 * instance or throws when that view is absent.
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

public final class FcrCloudDiskMyCloudFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  private FcrCloudDiskMyCloudFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskMyCloudFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskMyCloudFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_cloud_disk_my_cloud_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskMyCloudFragmentLayoutBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block; the check below throws directly.
    int id = R.id.appCompatTextView;
    AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
    if (appCompatTextView == null) {
      // getResourceName turns the numeric id into its package:id/appCompatTextView form so the
      // message names the layout entry that is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new FcrCloudDiskMyCloudFragmentLayoutBinding((ConstraintLayout) rootView,
        appCompatTextView);
  }
}
