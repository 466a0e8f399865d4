/*
 * Binds a standalone live item layout whose root must be a ConstraintLayout, and exposes a
 * background image, an action button, two TextViews and a round avatar image. The inflate methods
 * build a new view tree, add it to a parent only when asked, and then call bind on that new root.
 * bind resolves the five children in a fixed order and casts the root only after all of them are
 * found. The first missing child raises a NullPointerException naming its resource.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;

public final class LiveModuleItem2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final RoundTextView liveActionBtn;

  @NonNull
  public final TextView liveStartTimeTv;

  @NonNull
  public final TextView liveTitleTv;

  @NonNull
  public final RoundImageView teacherAvatarIv;

  public LiveModuleItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull RoundTextView liveActionBtn, @NonNull TextView liveStartTimeTv,
      @NonNull TextView liveTitleTv, @NonNull RoundImageView teacherAvatarIv) {
    this.rootView = rootView;
    this.bgImage = bgImage;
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
  public static LiveModuleItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself. The root's layout attributes have no parent from which to build layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveModuleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent, but leaves adding the view to the explicit addView below.
    View root = inflater.inflate(R.layout.fbc_layout_learn_live_module_item2, parent, false);
    // Attaching requires a non-null parent; with a null parent and attachToParent true, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveModuleItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgImage;
      // Children are searched below rootView only, so a root that itself carries this id does not
      // count.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LiveModuleItem2Binding((ConstraintLayout) rootView, bgImage, liveActionBtn,
          liveStartTimeTv, liveTitleTv, teacherAvatarIv);
    }
    // For example, if bgImage, liveActionBtn and liveStartTimeTv are found but liveTitleTv is
    // missing, id is R.id.liveTitleTv and teacherAvatarIv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
