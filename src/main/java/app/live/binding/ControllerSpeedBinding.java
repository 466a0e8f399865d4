/*
 * Wraps a speed-panel layout whose root is a LinearLayout holding four TextViews, one per speed
 * option. inflate builds the views and hands the root to bind, which finds the four children by id
 * and either returns them together or throws naming the first one it could not find.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;

public final class ControllerSpeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout speedPanel;

  @NonNull
  public final TextView speed100;

  @NonNull
  public final TextView speed125;

  @NonNull
  public final TextView speed150;

  @NonNull
  public final TextView speed200;

  public ControllerSpeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout speedPanel,
      @NonNull TextView speed100, @NonNull TextView speed125, @NonNull TextView speed150,
      @NonNull TextView speed200) {
    this.rootView = rootView;
    this.speedPanel = speedPanel;
    this.speed100 = speed100;
    this.speed125 = speed125;
    this.speed150 = speed150;
    this.speed200 = speed200;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching happens below, so parent must be non-null whenever
    // attachToParent is true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_controller_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is used as the panel, so speedPanel and rootView hold the same object;
      // this cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout speedPanel = (LinearLayout) rootView;

      id = R.id.tv_speed_100;
      TextView speed100 = ViewBindings.findChildViewById(rootView, id);
      if (speed100 == null) {
        break missingId;
      }

      id = R.id.tv_speed_125;
      TextView speed125 = ViewBindings.findChildViewById(rootView, id);
      if (speed125 == null) {
        break missingId;
      }

      // Example: if tv_speed_100 and tv_speed_125 are found but this lookup returns null, id still
      // holds R.id.tv_speed_150 when the block is left, and that name goes into the message.
      id = R.id.tv_speed_150;
      TextView speed150 = ViewBindings.findChildViewById(rootView, id);
      if (speed150 == null) {
        break missingId;
      }

      id = R.id.tv_speed_200;
      TextView speed200 = ViewBindings.findChildViewById(rootView, id);
      if (speed200 == null) {
        break missingId;
      }

      return new ControllerSpeedBinding((LinearLayout) rootView, speedPanel, speed100, speed125,
          speed150, speed200);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
