/*
 * Wraps the settings navigation layout, a LinearLayout root with six TextView entries, so callers
 * reach each entry through a typed field instead of repeated id lookups. Both inflate overloads
 * inflate the layout resource and hand the result to bind. bind looks up every child by id and
 * builds the object only when all six are present. If any is missing, it throws an exception
 * naming that child's resource. The object holds no other state, and its references never change
 * after construction.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.liveuibase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bjyBaseSettingTypeBeauty;

  @NonNull
  public final TextView bjyBaseSettingTypeCamera;

  @NonNull
  public final TextView bjyBaseSettingTypeMic;

  @NonNull
  public final TextView bjyBaseSettingTypeOther;

  @NonNull
  public final TextView bjyBaseSettingTypePpt;

  @NonNull
  public final TextView bjyBaseSettingTypeRoomControl;

  private FragmentSettingNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bjyBaseSettingTypeBeauty, @NonNull TextView bjyBaseSettingTypeCamera,
      @NonNull TextView bjyBaseSettingTypeMic, @NonNull TextView bjyBaseSettingTypeOther,
      @NonNull TextView bjyBaseSettingTypePpt, @NonNull TextView bjyBaseSettingTypeRoomControl) {
    this.rootView = rootView;
    this.bjyBaseSettingTypeBeauty = bjyBaseSettingTypeBeauty;
    this.bjyBaseSettingTypeCamera = bjyBaseSettingTypeCamera;
    this.bjyBaseSettingTypeMic = bjyBaseSettingTypeMic;
    this.bjyBaseSettingTypeOther = bjyBaseSettingTypeOther;
    this.bjyBaseSettingTypePpt = bjyBaseSettingTypePpt;
    this.bjyBaseSettingTypeRoomControl = bjyBaseSettingTypeRoomControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the new root; the parent is still passed so the root gets layout
    // parameters of the parent's type.
    View root = inflater.inflate(R.layout.fragment_setting_navigation, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingNavigationBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both the camera and mic
      // entries were absent, only the camera id would be reported.
      id = R.id.bjy_base_setting_type_beauty;
      TextView bjyBaseSettingTypeBeauty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bjyBaseSettingTypeBeauty == null) {
        break missingId;
      }

      id = R.id.bjy_base_setting_type_camera;
      TextView bjyBaseSettingTypeCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bjyBaseSettingTypeCamera == null) {
        break missingId;
      }

      id = R.id.bjy_base_setting_type_mic;
      TextView bjyBaseSettingTypeMic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bjyBaseSettingTypeMic == null) {
        break missingId;
      }

      id = R.id.bjy_base_setting_type_other;
      TextView bjyBaseSettingTypeOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bjyBaseSettingTypeOther == null) {
        break missingId;
      }

      id = R.id.bjy_base_setting_type_ppt;
      TextView bjyBaseSettingTypePpt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bjyBaseSettingTypePpt == null) {
        break missingId;
      }

      id = R.id.bjy_base_setting_type_room_control;
      TextView bjyBaseSettingTypeRoomControl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bjyBaseSettingTypeRoomControl == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException even after all six children were found.
      return new FragmentSettingNavigationBinding((LinearLayout) rootView,
          bjyBaseSettingTypeBeauty, bjyBaseSettingTypeCamera, bjyBaseSettingTypeMic,
          bjyBaseSettingTypeOther, bjyBaseSettingTypePpt, bjyBaseSettingTypeRoomControl);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
