/*
 * Binds the large-class user list item layout, rooted at a LinearLayout, to three CheckedTextViews
 * and one TextView. Both inflate methods end in bind. bind checks the four ids in order and either
 * returns a filled holder or throws a NullPointerException naming the first missing id.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgoraUserlistLargeclassDialogListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The camera, mic and silence fields are CheckedTextViews, so each carries its own checked
   * state, which callers read and set directly.
   */
  @NonNull
  public final CheckedTextView ctvCamera;

  @NonNull
  public final CheckedTextView ctvMic;

  @NonNull
  public final CheckedTextView ctvSilence;

  @NonNull
  public final TextView tvUserName;

  private AgoraUserlistLargeclassDialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvCamera, @NonNull CheckedTextView ctvMic,
      @NonNull CheckedTextView ctvSilence, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ctvCamera = ctvCamera;
    this.ctvMic = ctvMic;
    this.ctvSilence = ctvSilence;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. When attachToParent is true, the view is
    // added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.agora_userlist_largeclass_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Order is camera, mic, silence, user name. If only the user name were missing, all three
    // checked views would be found first and the error would name tv_user_name.
    missingId: {
      id = R.id.ctv_camera;
      CheckedTextView ctvCamera = ViewBindings.findChildViewById(rootView, id);
      if (ctvCamera == null) {
        break missingId;
      }

      id = R.id.ctv_mic;
      CheckedTextView ctvMic = ViewBindings.findChildViewById(rootView, id);
      if (ctvMic == null) {
        break missingId;
      }

      id = R.id.ctv_silence;
      CheckedTextView ctvSilence = ViewBindings.findChildViewById(rootView, id);
      if (ctvSilence == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new AgoraUserlistLargeclassDialogListItemBinding((LinearLayout) rootView, ctvCamera,
          ctvMic, ctvSilence, tvUserName);
    }
    // The integer id is turned into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
