/*
 * Binds the screen share layout, a CardView root wrapping a FrameLayout,
 * screen_share_container_layout, and exposes the root again as cardView. Each inflate overload
 * inflates unattached, optionally adds the view to the parent, then calls bind, which requires the
 * container.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduScreenShareComponetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it twice.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout screenShareContainerLayout;

  private AgoraEduScreenShareComponetBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull FrameLayout screenShareContainerLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.screenShareContainerLayout = screenShareContainerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduScreenShareComponetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduScreenShareComponetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.agora_edu_screen_share_componet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduScreenShareComponetBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Unlike in the other bindings, this root cast runs before any lookup. A root that is not a
      // CardView throws ClassCastException before the container is even checked.
      CardView cardView = (CardView) rootView;

      id = R.id.screen_share_container_layout;
      // This is the only lookup; if it returns null, id is screen_share_container_layout when the
      // message is built.
      FrameLayout screenShareContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenShareContainerLayout == null) {
        break missingId;
      }

      return new AgoraEduScreenShareComponetBinding((CardView) rootView, cardView,
          screenShareContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
