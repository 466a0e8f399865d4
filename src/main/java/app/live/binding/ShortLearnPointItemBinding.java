/*
 * View binding for the item_short_learn_point row: a ConstraintLayout whose title, play state and
 * time texts are found by id. The root doubles as pointRoot, so rootView and pointRoot refer to
 * the same view.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;

public final class ShortLearnPointItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pointRoot;

  @NonNull
  public final TextView pointTitle;

  @NonNull
  public final TextView tvPlayState;

  @NonNull
  public final TextView tvTime;

  public ShortLearnPointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pointRoot, @NonNull TextView pointTitle,
      @NonNull TextView tvPlayState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.pointRoot = pointRoot;
    this.pointTitle = pointTitle;
    this.tvPlayState = tvPlayState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortLearnPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, attached only on request, then bound; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_short_learn_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortLearnPointItemBinding bind(@NonNull View rootView) {
    // pointRoot is the root itself, cast before any lookup, so a root that is not a
    // ConstraintLayout throws ClassCastException before the missing-id checks run.
    ConstraintLayout pointRoot = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing text, e.g. tv_time
    // when only the first two are present.
    missingId: {
      id = R.id.point_title;
      TextView pointTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_state;
      TextView tvPlayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and pointRoot are the same object passed twice.
      return new ShortLearnPointItemBinding((ConstraintLayout) rootView, pointRoot, pointTitle,
          tvPlayState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
