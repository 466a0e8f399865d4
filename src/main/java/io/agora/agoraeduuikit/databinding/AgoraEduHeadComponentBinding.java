/*
 * Binds the classroom header layout: a LinearLayout root plus eight descendant views (record
 * status, class started and time texts, classroom name, exit, network and setting icons, and a
 * divider), resolved once so callers avoid repeated lookups. Both inflate overloads inflate the
 * layout unattached and funnel into bind. bind checks every required view and either returns a
 * fully populated holder or throws. Fields are final and set only by the private constructor, so a
 * holder never exists with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduHeadComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agoraRecordStatus;

  /**
   * Not a child: bind assigns the root LinearLayout itself here, so this equals getRoot().
   */
  @NonNull
  public final LinearLayout agoraStatusBarCenter;

  @NonNull
  public final View agoraStatusBarCenterDivider;

  @NonNull
  public final TextView agoraStatusBarClassStartedText;

  @NonNull
  public final TextView agoraStatusBarClassTimeText;

  @NonNull
  public final TextView agoraStatusBarClassroomName;

  @NonNull
  public final ImageView agoraStatusBarExitIcon;

  @NonNull
  public final TextView agoraStatusBarNetworkStateIcon;

  @NonNull
  public final ImageView agoraStatusBarSettingIcon;

  private AgoraEduHeadComponentBinding(@NonNull LinearLayout rootView, @NonNull TextView agoraRecordStatus,
      @NonNull LinearLayout agoraStatusBarCenter, @NonNull View agoraStatusBarCenterDivider,
      @NonNull TextView agoraStatusBarClassStartedText, @NonNull TextView agoraStatusBarClassTimeText,
      @NonNull TextView agoraStatusBarClassroomName, @NonNull ImageView agoraStatusBarExitIcon,
      @NonNull TextView agoraStatusBarNetworkStateIcon, @NonNull ImageView agoraStatusBarSettingIcon) {
    this.rootView = rootView;
    this.agoraRecordStatus = agoraRecordStatus;
    this.agoraStatusBarCenter = agoraStatusBarCenter;
    this.agoraStatusBarCenterDivider = agoraStatusBarCenterDivider;
    this.agoraStatusBarClassStartedText = agoraStatusBarClassStartedText;
    this.agoraStatusBarClassTimeText = agoraStatusBarClassTimeText;
    this.agoraStatusBarClassroomName = agoraStatusBarClassroomName;
    this.agoraStatusBarExitIcon = agoraStatusBarExitIcon;
    this.agoraStatusBarNetworkStateIcon = agoraStatusBarNetworkStateIcon;
    this.agoraStatusBarSettingIcon = agoraStatusBarSettingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduHeadComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduHeadComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attaching is done below through addView.
    // attachToParent true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.agora_edu_head_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduHeadComponentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    // Lookups run in a fixed order and id always holds the one last tried, so only the first
    // missing view is reported. For example, if the class time text is absent, the started text
    // has already been found, and the message names agora_status_bar_class_time_text.
    missingId: {
      id = R.id.agora_record_status;
      // Returns null if no descendant has this id. A view of another class fails the implicit
      // generic cast with ClassCastException instead of the missing-view error.
      TextView agoraRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (agoraRecordStatus == null) {
        break missingId;
      }

      // The center bar is the root itself, so it needs no lookup or null check. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout agoraStatusBarCenter = (LinearLayout) rootView;

      id = R.id.agora_status_bar_center_divider;
      View agoraStatusBarCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (agoraStatusBarCenterDivider == null) {
        break missingId;
      }

      id = R.id.agora_status_bar_class_started_text;
      TextView agoraStatusBarClassStartedText = ViewBindings.findChildViewById(rootView, id);
      if (agoraStatusBarClassStartedText == null) {
        break missingId;
      }

      id = R.id.agora_status_bar_class_time_text;
      TextView agoraStatusBarClassTimeText = ViewBindings.findChildViewById(rootView, id);
      if (agoraStatusBarClassTimeText == null) {
        break missingId;
      }

      id = R.id.agora_status_bar_classroom_name;
      TextView agoraStatusBarClassroomName = ViewBindings.findChildViewById(rootView, id);
      if (agoraStatusBarClassroomName == null) {
        break missingId;
      }

      id = R.id.agora_status_bar_exit_icon;
      ImageView agoraStatusBarExitIcon = ViewBindings.findChildViewById(rootView, id);
      if (agoraStatusBarExitIcon == null) {
        break missingId;
      }

      id = R.id.agora_status_bar_network_state_icon;
      TextView agoraStatusBarNetworkStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (agoraStatusBarNetworkStateIcon == null) {
        break missingId;
      }

      id = R.id.agora_status_bar_setting_icon;
      ImageView agoraStatusBarSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (agoraStatusBarSettingIcon == null) {
        break missingId;
      }

      // The root is cast again rather than reusing agoraStatusBarCenter; both refer to the same
      // view.
      return new AgoraEduHeadComponentBinding((LinearLayout) rootView, agoraRecordStatus,
          agoraStatusBarCenter, agoraStatusBarCenterDivider, agoraStatusBarClassStartedText,
          agoraStatusBarClassTimeText, agoraStatusBarClassroomName, agoraStatusBarExitIcon,
          agoraStatusBarNetworkStateIcon, agoraStatusBarSettingIcon);
    }
    // getResourceName gives the full package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
