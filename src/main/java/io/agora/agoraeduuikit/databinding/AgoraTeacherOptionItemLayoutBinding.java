/*
 * Wraps the option-item layout and keeps a typed reference to its icon, so callers never look the
 * icon up by id. Both inflate overloads end in bind, which finds the icon, checks that it exists
 * and builds the holder. getRoot then returns the FrameLayout for the caller to place in a popup
 * or list.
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

public final class AgoraTeacherOptionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView agoraToolPopupStyleItemIcon;

  private AgoraTeacherOptionItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView agoraToolPopupStyleItemIcon) {
    this.rootView = rootView;
    this.agoraToolPopupStyleItemIcon = agoraToolPopupStyleItemIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraTeacherOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraTeacherOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be taken from it. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.agora_teacher_option_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraTeacherOptionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break, it names the missing view in the
    // exception message.
    missingId: {
      id = R.id.agora_tool_popup_style_item_icon;
      AppCompatImageView agoraToolPopupStyleItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (agoraToolPopupStyleItemIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new AgoraTeacherOptionItemLayoutBinding((FrameLayout) rootView,
          agoraToolPopupStyleItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
