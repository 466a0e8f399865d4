/*
 * Binds the reward window layout, a FrameLayout root containing one AppCompatImageView,
 * reward_Img, exposed as rewardImg. Both inflate overloads inflate unattached and pass the root to
 * bind.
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

public final class AgoraEduRewardWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView rewardImg;

  private AgoraEduRewardWindowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView rewardImg) {
    this.rootView = rootView;
    this.rewardImg = rewardImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduRewardWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduRewardWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null only when attachToParent is false; otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.agora_edu_reward_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduRewardWindowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.reward_Img;
      // Null if no descendant has reward_Img, which leads to the NullPointerException naming that
      // id. A view of another class throws ClassCastException instead.
      AppCompatImageView rewardImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardImg == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after the child lookup succeeded.
      return new AgoraEduRewardWindowBinding((FrameLayout) rootView, rewardImg);
    }
    // Produces the full resource name, package included, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
