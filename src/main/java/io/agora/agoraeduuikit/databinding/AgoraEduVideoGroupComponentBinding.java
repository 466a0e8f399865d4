/*
 * Binds the agora_edu_video_group_component layout, whose LinearLayout root holds two
 * AgoraEduVideoComponent children found by ID. inflate creates the tree and passes the root to
 * bind, which throws with the name of the first ID it cannot find.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.agora.edu.component.AgoraEduVideoComponent;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgoraEduVideoGroupComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgoraEduVideoComponent firstVideo;

  /**
   * rootLayout is the root view itself, the same object getRoot() returns, not a child looked up
   * separately.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AgoraEduVideoComponent secondVideo;

  private AgoraEduVideoGroupComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AgoraEduVideoComponent firstVideo, @NonNull LinearLayout rootLayout,
      @NonNull AgoraEduVideoComponent secondVideo) {
    this.rootView = rootView;
    this.firstVideo = firstVideo;
    this.rootLayout = rootLayout;
    this.secondVideo = secondVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduVideoGroupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduVideoGroupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is returned and handed to bind. addView
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_video_group_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduVideoGroupComponentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return; id then still holds the ID of whichever video
    // lookup failed.
    missingId: {
      id = R.id.firstVideo;
      AgoraEduVideoComponent firstVideo = (AgoraEduVideoComponent) ViewBindings.findChildViewById(rootView, id);
      if (firstVideo == null) {
        break missingId;
      }

      // Cast of the root, so no null check is needed. It throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.secondVideo;
      AgoraEduVideoComponent secondVideo = (AgoraEduVideoComponent) ViewBindings.findChildViewById(rootView, id);
      if (secondVideo == null) {
        break missingId;
      }

      return new AgoraEduVideoGroupComponentBinding((LinearLayout) rootView, firstVideo, rootLayout,
          secondVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
