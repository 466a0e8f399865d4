/*
 * View binding for a colour-swatch item. inflate builds the layout and then goes through bind,
 * which looks up the one required image view and fails at once if the layout lacks it. The binding
 * then exposes the FrameLayout root and that image view.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

/** Binding for agora_edu_wb_color_item: one colour swatch of the whiteboard pen's palette. */
public final class AgoraEduWbColorItemBinding implements ViewBinding {
  /**
   * bind casts the root, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView agoraApplianceImageview;

  private AgoraEduWbColorItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView agoraApplianceImageview) {
    this.rootView = rootView;
    this.agoraApplianceImageview = agoraApplianceImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduWbColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's parent-dependent layout attributes from XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduWbColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_wb_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduWbColorItemBinding bind(@NonNull View rootView) {
    // The lookup searches below rootView; a missing view fails here instead of leaving a null
    // field.
    int id = R.id.agora_appliance_imageview;
    AppCompatImageView agoraApplianceImageview = ViewBindings.findChildViewById(rootView, id);
    if (agoraApplianceImageview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AgoraEduWbColorItemBinding((FrameLayout) rootView, agoraApplianceImageview);
  }
}
