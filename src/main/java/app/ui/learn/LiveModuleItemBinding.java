/*
 * Binds a standalone live item layout rooted in a ConstraintLayout, and exposes an action button,
 * start-time and title TextViews, and a round avatar image. inflate creates a fresh view tree,
 * adds it to a parent only when attachToParent is true, and passes the new root to bind. bind
 * resolves the four children in order and throws, naming the first missing id.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;

public final class LiveModuleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView liveActionBtn;

  @NonNull
  public final TextView liveStartTimeTv;

  @NonNull
  public final TextView liveTitleTv;

  @NonNull
  public final RoundImageView teacherAvatarIv;

  public LiveModuleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView liveActionBtn, @NonNull TextView liveStartTimeTv,
      @NonNull TextView liveTitleTv, @NonNull RoundImageView teacherAvatarIv) {
    this.rootView = rootView;
    this.liveActionBtn = liveActionBtn;
    this.liveStartTimeTv = liveStartTimeTv;
    this.liveTitleTv = liveTitleTv;
    this.teacherAvatarIv = teacherAvatarIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here even when a parent is supplied; that parent is used only to
    // create layout params for the root, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fbc_layout_learn_live_module_item, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveModuleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liveActionBtn;
      RoundTextView liveActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveActionBtn == null) {
        break missingId;
      }

      id = R.id.liveStartTimeTv;
      TextView liveStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStartTimeTv == null) {
        break missingId;
      }

      id = R.id.liveTitleTv;
      TextView liveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleTv == null) {
        break missingId;
      }

      id = R.id.teacherAvatarIv;
      RoundImageView teacherAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarIv == null) {
        break missingId;
      }

      // Runs only after all four lookups returned views. The cast requires the inflated or
      // supplied root to be a ConstraintLayout, or it throws ClassCastException.
      return new LiveModuleItemBinding((ConstraintLayout) rootView, liveActionBtn, liveStartTimeTv,
          liveTitleTv, teacherAvatarIv);
    }
    // For example, if liveActionBtn is absent, the search stops at the first lookup, id is
    // R.id.liveActionBtn, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
