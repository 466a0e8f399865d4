/*
 * Wraps the share dialog layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate method builds the view tree from the layout resource and hands
 * its root to bind, which finds five named children, casts the root to LinearLayout and returns a
 * binding holding them. bind can also wrap a view inflated elsewhere, and the root field and
 * fcrShareContainer refer to the same object.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FcrShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fcrRoomCopyLink;

  @NonNull
  public final TextView fcrRoomId;

  @NonNull
  public final TextView fcrRoomLink;

  @NonNull
  public final LinearLayout fcrRoomShare;

  @NonNull
  public final ImageView fcrRoomShareClose;

  @NonNull
  public final LinearLayout fcrShareContainer;

  private FcrShareDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView fcrRoomCopyLink,
      @NonNull TextView fcrRoomId, @NonNull TextView fcrRoomLink,
      @NonNull LinearLayout fcrRoomShare, @NonNull ImageView fcrRoomShareClose,
      @NonNull LinearLayout fcrShareContainer) {
    this.rootView = rootView;
    this.fcrRoomCopyLink = fcrRoomCopyLink;
    this.fcrRoomId = fcrRoomId;
    this.fcrRoomLink = fcrRoomLink;
    this.fcrRoomShare = fcrRoomShare;
    this.fcrRoomShareClose = fcrRoomShareClose;
    this.fcrShareContainer = fcrShareContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true the inflater returns parent instead of the
    // layout's root, and bind would then search the wrong view; passing parent still gives the
    // root layout params suited to it.
    View root = inflater.inflate(R.layout.fcr_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before searching, so a break leaves id naming the
    // first absent view in the order checked below.
    missingId: {
      id = R.id.fcr_room_copy_link;
      ImageView fcrRoomCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (fcrRoomCopyLink == null) {
        break missingId;
      }

      id = R.id.fcr_room_id;
      TextView fcrRoomId = ViewBindings.findChildViewById(rootView, id);
      if (fcrRoomId == null) {
        break missingId;
      }

      id = R.id.fcr_room_link;
      TextView fcrRoomLink = ViewBindings.findChildViewById(rootView, id);
      if (fcrRoomLink == null) {
        break missingId;
      }

      id = R.id.fcr_room_share;
      LinearLayout fcrRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (fcrRoomShare == null) {
        break missingId;
      }

      id = R.id.fcr_room_share_close;
      ImageView fcrRoomShareClose = ViewBindings.findChildViewById(rootView, id);
      if (fcrRoomShareClose == null) {
        break missingId;
      }

      // The layout's root doubles as the share container, so this is the same object as rootView;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout fcrShareContainer = (LinearLayout) rootView;

      return new FcrShareDialogBinding((LinearLayout) rootView, fcrRoomCopyLink, fcrRoomId,
          fcrRoomLink, fcrRoomShare, fcrRoomShareClose, fcrShareContainer);
    }
    // getResourceName turns the numeric ID into its full resource name, so if the first two
    // lookups succeed and the third returns null the message ends in id/fcr_room_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
