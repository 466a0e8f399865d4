/*
 * Binds a speaker-list layout whose root is a NestedScrollView wrapping one LinearLayout found by
 * id. Both inflate entry points end in bind, which returns the pair or throws naming the missing
 * id.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;

public final class SpeakerListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout speakerListView;

  public SpeakerListBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout speakerListView) {
    this.rootView = rootView;
    this.speakerListView = speakerListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  public static SpeakerListBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for attachToParent, which needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.sylive_fragment_speaker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.speaker_list_view;
      LinearLayout speakerListView = ViewBindings.findChildViewById(rootView, id);
      if (speakerListView == null) {
        break missingId;
      }

      // The cast comes only after the lookup succeeds, so a missing child is reported first, and a
      // root that is not a NestedScrollView then throws ClassCastException.
      return new SpeakerListBinding((NestedScrollView) rootView, speakerListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
