/*
 * Binds a loading indicator whose root is a LinearLayoutCompat holding a ProgressBar and a caption
 * TextView. inflate builds the views, optionally adds them to a parent, and passes the root to
 * bind, which looks up both children and throws naming the first missing id.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;

public final class VideoLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView loadingTxt;

  public VideoLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar loadProgress, @NonNull TextView loadingTxt) {
    this.rootView = rootView;
    this.loadProgress = loadProgress;
    this.loadingTxt = loadingTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params; attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_video_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.load_progress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a missing child is reported before a
      // root of the wrong type causes ClassCastException.
      return new VideoLoadingBinding((LinearLayoutCompat) rootView, loadProgress, loadingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
