/*
 * Holds typed references to the twenty child views of the user list dialog's list item layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * the children up by id in a fixed order and builds the holder only when all twenty are found. The
 * first missing one aborts with a NullPointerException naming its resource. The constructor is
 * private, so bind is the only way an instance is made, and every field is final and set once
 * there.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import io.agora.agoraeduuikit.R;
import io.agora.agoraeduuikit.component.SquareRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgoraUserlistDialogListItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; typed LinearLayout because bind casts the root it is given to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven RelativeLayout fields hold the containers found under the access, camera, desktop,
   * kickout, mic, name and star layout ids. None is null once the constructor has run, because
   * bind checks each one before calling it.
   */
  @NonNull
  public final RelativeLayout agoraRosterListItemAccessLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemCameraLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemDesktopLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemKickoutLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemMicLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemNameLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemStarLayout;

  /**
   * The touch-area fields are typed SquareRelativeLayout, so the layout must declare these ids
   * with that class. Otherwise the generic lookup in bind fails with a ClassCastException at
   * assignment rather than returning null.
   */
  @NonNull
  public final SquareRelativeLayout rosterAccessTouchArea;

  /**
   * The icon fields are AppCompatImageView. The same typing rule applies: the view under each id
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView rosterItemAccessIcon;

  @NonNull
  public final AppCompatImageView rosterItemCameraIcon;

  @NonNull
  public final SquareRelativeLayout rosterItemCameraTouchArea;

  @NonNull
  public final AppCompatImageView rosterItemDesktopIcon;

  @NonNull
  public final SquareRelativeLayout rosterItemDesktopTouchArea;

  @NonNull
  public final AppCompatImageView rosterItemKickoutIcon;

  @NonNull
  public final SquareRelativeLayout rosterItemKickoutTouchArea;

  @NonNull
  public final AppCompatImageView rosterItemMicIcon;

  @NonNull
  public final SquareRelativeLayout rosterItemMicTouchArea;

  /**
   * A CheckedTextView carries a checked state alongside its text, unlike the plain TextView used
   * for the user name below.
   */
  @NonNull
  public final CheckedTextView rosterItemStarIconText;

  @NonNull
  public final TextView rosterItemUserName;

  @NonNull
  public final AppCompatImageView starIcon;

  /**
   * Called only from bind. Many parameters share a type, so the argument order there must match
   * this list exactly. A swapped pair would still compile but wire the wrong view into a field.
   */
  private AgoraUserlistDialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agoraRosterListItemAccessLayout,
      @NonNull RelativeLayout agoraRosterListItemCameraLayout,
      @NonNull RelativeLayout agoraRosterListItemDesktopLayout,
      @NonNull RelativeLayout agoraRosterListItemKickoutLayout,
      @NonNull RelativeLayout agoraRosterListItemMicLayout,
      @NonNull RelativeLayout agoraRosterListItemNameLayout,
      @NonNull RelativeLayout agoraRosterListItemStarLayout,
      @NonNull SquareRelativeLayout rosterAccessTouchArea,
      @NonNull AppCompatImageView rosterItemAccessIcon,
      @NonNull AppCompatImageView rosterItemCameraIcon,
      @NonNull SquareRelativeLayout rosterItemCameraTouchArea,
      @NonNull AppCompatImageView rosterItemDesktopIcon,
      @NonNull SquareRelativeLayout rosterItemDesktopTouchArea,
      @NonNull AppCompatImageView rosterItemKickoutIcon,
      @NonNull SquareRelativeLayout rosterItemKickoutTouchArea,
      @NonNull AppCompatImageView rosterItemMicIcon,
      @NonNull SquareRelativeLayout rosterItemMicTouchArea,
      @NonNull CheckedTextView rosterItemStarIconText, @NonNull TextView rosterItemUserName,
      @NonNull AppCompatImageView starIcon) {
    this.rootView = rootView;
    this.agoraRosterListItemAccessLayout = agoraRosterListItemAccessLayout;
    this.agoraRosterListItemCameraLayout = agoraRosterListItemCameraLayout;
    this.agoraRosterListItemDesktopLayout = agoraRosterListItemDesktopLayout;
    this.agoraRosterListItemKickoutLayout = agoraRosterListItemKickoutLayout;
    this.agoraRosterListItemMicLayout = agoraRosterListItemMicLayout;
    this.agoraRosterListItemNameLayout = agoraRosterListItemNameLayout;
    this.agoraRosterListItemStarLayout = agoraRosterListItemStarLayout;
    this.rosterAccessTouchArea = rosterAccessTouchArea;
    this.rosterItemAccessIcon = rosterItemAccessIcon;
    this.rosterItemCameraIcon = rosterItemCameraIcon;
    this.rosterItemCameraTouchArea = rosterItemCameraTouchArea;
    this.rosterItemDesktopIcon = rosterItemDesktopIcon;
    this.rosterItemDesktopTouchArea = rosterItemDesktopTouchArea;
    this.rosterItemKickoutIcon = rosterItemKickoutIcon;
    this.rosterItemKickoutTouchArea = rosterItemKickoutTouchArea;
    this.rosterItemMicIcon = rosterItemMicIcon;
    this.rosterItemMicTouchArea = rosterItemMicTouchArea;
    this.rosterItemStarIconText = rosterItemStarIconText;
    this.rosterItemUserName = rosterItemUserName;
    this.starIcon = starIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that was passed to bind, not a new inflation.
    return rootView;
  }

  @NonNull
  public static AgoraUserlistDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraUserlistDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. Attach is
    // always false here, so attaching is left to the next step.
    View root = inflater.inflate(R.layout.agora_userlist_dialog_list_item, parent, false);
    // When attachToParent is true, the root is added to parent before bind runs, so parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes this call throw instead of returning.
    return bind(root);
  }

  @NonNull
  public static AgoraUserlistDialogListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // return at the end of the block is the only path that skips the throw below.
    missingId: {
      // Lookups run in field-name order. If, for example, both the mic icon and the star icon were
      // absent, the message would name the mic icon's id, since it is checked first and the block
      // exits there.
      id = R.id.agora_roster_list_item_access_layout;
      RelativeLayout agoraRosterListItemAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemAccessLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_camera_layout;
      RelativeLayout agoraRosterListItemCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemCameraLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_desktop_layout;
      RelativeLayout agoraRosterListItemDesktopLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemDesktopLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_kickout_layout;
      RelativeLayout agoraRosterListItemKickoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemKickoutLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_mic_layout;
      RelativeLayout agoraRosterListItemMicLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemMicLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_name_layout;
      RelativeLayout agoraRosterListItemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemNameLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_star_layout;
      RelativeLayout agoraRosterListItemStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemStarLayout == null) {
        break missingId;
      }

      // From here the touch areas and icons are checked interleaved, still in name order rather
      // than grouped by kind.
      id = R.id.roster_access_touch_area;
      SquareRelativeLayout rosterAccessTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (rosterAccessTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_access_icon;
      AppCompatImageView rosterItemAccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemAccessIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_camera_icon;
      AppCompatImageView rosterItemCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemCameraIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_camera_touch_area;
      SquareRelativeLayout rosterItemCameraTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemCameraTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_desktop_icon;
      AppCompatImageView rosterItemDesktopIcon = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemDesktopIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_desktop_touch_area;
      SquareRelativeLayout rosterItemDesktopTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemDesktopTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_kickout_icon;
      AppCompatImageView rosterItemKickoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemKickoutIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_kickout_touch_area;
      SquareRelativeLayout rosterItemKickoutTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemKickoutTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_mic_icon;
      AppCompatImageView rosterItemMicIcon = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemMicIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_mic_touch_area;
      SquareRelativeLayout rosterItemMicTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemMicTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_star_icon_text;
      CheckedTextView rosterItemStarIconText = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemStarIconText == null) {
        break missingId;
      }

      id = R.id.roster_item_user_name;
      TextView rosterItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemUserName == null) {
        break missingId;
      }

      // This is the last check; reaching past it means all twenty views were found.
      id = R.id.star_icon;
      AppCompatImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a LinearLayout,
      // even when every child is present.
      return new AgoraUserlistDialogListItemBinding((LinearLayout) rootView,
          agoraRosterListItemAccessLayout, agoraRosterListItemCameraLayout,
          agoraRosterListItemDesktopLayout, agoraRosterListItemKickoutLayout,
          agoraRosterListItemMicLayout, agoraRosterListItemNameLayout,
          agoraRosterListItemStarLayout, rosterAccessTouchArea, rosterItemAccessIcon,
          rosterItemCameraIcon, rosterItemCameraTouchArea, rosterItemDesktopIcon,
          rosterItemDesktopTouchArea, rosterItemKickoutIcon, rosterItemKickoutTouchArea,
          rosterItemMicIcon, rosterItemMicTouchArea, rosterItemStarIconText, rosterItemUserName,
          starIcon);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a layout that lacks a required id, and it carries that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
