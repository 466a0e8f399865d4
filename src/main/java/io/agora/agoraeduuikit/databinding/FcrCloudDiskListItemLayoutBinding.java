/*
 * Binds the fcr_cloud_disk_list_item_layout tree, whose root must be a ConstraintLayout, to seven
 * typed child references. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and either builds the instance or throws for the first view it cannot find. The
 * fields are final and fixed at construction, and getRoot hands back the root for the caller to
 * attach.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrCloudDiskListItemLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, cast in bind; it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout percentLayout;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ImageView progressFileBar;

  @NonNull
  public final TextView stateText;

  private FcrCloudDiskListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkbox, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView name, @NonNull LinearLayout percentLayout,
      @NonNull TextView percentText, @NonNull ImageView progressFileBar,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.name = name;
    this.percentLayout = percentLayout;
    this.percentText = percentText;
    this.progressFileBar = progressFileBar;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only supplies layout params; attaching stays false here and
    // happens below only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the missing view's
    // id; a full pass returns from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.checkbox;
      // Returns null when no view under rootView has this id, and throws ClassCastException if one
      // exists but is not of the declared class.
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.percent_layout;
      LinearLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.progress_file_bar;
      ImageView progressFileBar = ViewBindings.findChildViewById(rootView, id);
      if (progressFileBar == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FcrCloudDiskListItemLayoutBinding((ConstraintLayout) rootView, checkbox, icon,
          name, percentLayout, percentText, progressFileBar, stateText);
    }
    // Example: with percent_text absent, checkbox through percent_layout are found, the break
    // leaves id as R.id.percent_text, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
