/*
 * Binds the video learning module layout, which is inflated into a caller's parent, and exposes a
 * name TextView and a RecyclerView. inflate attaches the layout to the parent and binds the parent
 * as the root. bind finds both children or throws, naming the first one missing.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.ktfamilybc.R;

public final class LearnVideoModuleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final RecyclerView videoRecyclerView;

  public LearnVideoModuleBinding(@NonNull View rootView, @NonNull TextView moduleName,
      @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.moduleName = moduleName;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnVideoModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is given as root, the content is attached to it, and the parent itself
    // becomes rootView.
    inflater.inflate(R.layout.fbc_layout_learn_video_module, parent);
    return bind(parent);
  }

  @NonNull
  public static LearnVideoModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moduleName;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      return new LearnVideoModuleBinding(rootView, moduleName, videoRecyclerView);
    }
    // When moduleName is found and videoRecyclerView is not, id is R.id.videoRecyclerView, so the
    // message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
