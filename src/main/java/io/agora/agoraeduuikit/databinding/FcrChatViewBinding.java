/*
 * Wraps the fcr_chat_view layout: the inflate overloads build its view tree and pass the root to
 * bind, which looks up every required child by id and either returns an instance holding typed
 * references to all of them or throws. All fields are final and set once in the private
 * constructor, so one instance refers to the views of exactly one tree. The root must be a
 * RelativeLayout, and it is held both as rootView and, with no lookup of its own, as fragmentView.
 * Callers use getRoot to place the tree and the public fields to reach its children.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrChatViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root object for this field and for
   * fragmentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout announcementView;

  @NonNull
  public final RelativeLayout defaultLayout;

  /**
   * fragmentView is the root itself rather than a child found by id, so it can never be the view
   * reported missing.
   */
  @NonNull
  public final RelativeLayout fragmentView;

  @NonNull
  public final RelativeLayout inputView;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final AppCompatImageView ivUnmute;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final FrameLayout muteView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvContent;

  private FcrChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout announcementView, @NonNull RelativeLayout defaultLayout,
      @NonNull RelativeLayout fragmentView, @NonNull RelativeLayout inputView,
      @NonNull ImageView ivFace, @NonNull AppCompatImageView ivMute,
      @NonNull ImageView ivPicture, @NonNull AppCompatImageView ivUnmute,
      @NonNull LinearLayout line1, @NonNull FrameLayout muteView, @NonNull RecyclerView rvList,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.announcementView = announcementView;
    this.defaultLayout = defaultLayout;
    this.fragmentView = fragmentView;
    this.inputView = inputView;
    this.ivFace = ivFace;
    this.ivMute = ivMute;
    this.ivPicture = ivPicture;
    this.ivUnmute = ivUnmute;
    this.line1 = line1;
    this.muteView = muteView;
    this.rvList = rvList;
    this.tvAnnouncement = tvAnnouncement;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FcrChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is
    // always false here and done by hand below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.fcr_chat_view, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrChatViewBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so after a break id still names the view that
    // was not found; the first missing view in this order is the one reported.
    int id;
    // Labeled block: a missing view breaks out to the throw below, while finishing every lookup
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.announcement_view;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; its generic result is cast to the declared type on assignment, so a view of another
      // class with this id raises ClassCastException.
      LinearLayout announcementView = ViewBindings.findChildViewById(rootView, id);
      if (announcementView == null) {
        break missingId;
      }

      id = R.id.default_layout;
      RelativeLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root fills this field, and the cast throws
      // ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout fragmentView = (RelativeLayout) rootView;

      id = R.id.input_view;
      RelativeLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_unmute;
      AppCompatImageView ivUnmute = ViewBindings.findChildViewById(rootView, id);
      if (ivUnmute == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mute_view;
      FrameLayout muteView = ViewBindings.findChildViewById(rootView, id);
      if (muteView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found their views.
      return new FcrChatViewBinding((RelativeLayout) rootView, announcementView, defaultLayout,
          fragmentView, inputView, ivFace, ivMute, ivPicture, ivUnmute, line1, muteView, rvList,
          tvAnnouncement, tvContent);
    }
    // Example: a layout lacking iv_mute leaves id equal to R.id.iv_mute after the break, and
    // getResourceName turns it into the package:id/iv_mute form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
