/*
 * Binds the agora_edu_whiteboard_options_component layout to typed fields. bind finds five
 * children by ID and uses the LinearLayout root itself as optionItemApplianceGroup. It throws with
 * the resource name of the first ID not found. Two fields are held as plain View, so the layout
 * may give those IDs any view type without a cast failing here.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgoraEduWhiteboardOptionsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView optionItemAppliance;

  /**
   * Same object as rootView and getRoot(); bind assigns the root rather than searching for an ID.
   */
  @NonNull
  public final LinearLayout optionItemApplianceGroup;

  @NonNull
  public final AppCompatTextView optionItemPenText;

  @NonNull
  public final FrameLayout optionItemPenTextG;

  /**
   * Typed as View, so bind applies no cast to it.
   */
  @NonNull
  public final View optionItemWbLine;

  @NonNull
  public final View optionItemWbPenColor;

  private AgoraEduWhiteboardOptionsComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView optionItemAppliance,
      @NonNull LinearLayout optionItemApplianceGroup, @NonNull AppCompatTextView optionItemPenText,
      @NonNull FrameLayout optionItemPenTextG, @NonNull View optionItemWbLine,
      @NonNull View optionItemWbPenColor) {
    this.rootView = rootView;
    this.optionItemAppliance = optionItemAppliance;
    this.optionItemApplianceGroup = optionItemApplianceGroup;
    this.optionItemPenText = optionItemPenText;
    this.optionItemPenTextG = optionItemPenTextG;
    this.optionItemWbLine = optionItemWbLine;
    this.optionItemWbPenColor = optionItemWbPenColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduWhiteboardOptionsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduWhiteboardOptionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the root for bind. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.agora_edu_whiteboard_options_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduWhiteboardOptionsComponentBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands after the block, where id still holds the ID that failed.
    missingId: {
      id = R.id.option_item_appliance;
      AppCompatImageView optionItemAppliance = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionItemAppliance == null) {
        break missingId;
      }

      // No null check is needed because the root is always present. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout optionItemApplianceGroup = (LinearLayout) rootView;

      id = R.id.option_item_pen_text;
      AppCompatTextView optionItemPenText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionItemPenText == null) {
        break missingId;
      }

      id = R.id.option_item_pen_text_g;
      FrameLayout optionItemPenTextG = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionItemPenTextG == null) {
        break missingId;
      }

      id = R.id.option_item_wb_line;
      // No cast: the field is a plain View, so any widget carrying this ID is accepted.
      View optionItemWbLine = ViewBindings.findChildViewById(rootView, id);
      if (optionItemWbLine == null) {
        break missingId;
      }

      id = R.id.option_item_wb_pen_color;
      View optionItemWbPenColor = ViewBindings.findChildViewById(rootView, id);
      if (optionItemWbPenColor == null) {
        break missingId;
      }

      return new AgoraEduWhiteboardOptionsComponentBinding((LinearLayout) rootView,
          optionItemAppliance, optionItemApplianceGroup, optionItemPenText, optionItemPenTextG,
          optionItemWbLine, optionItemWbPenColor);
    }
    // For example, if option_item_pen_text is absent, the message ends in id/option_item_pen_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
