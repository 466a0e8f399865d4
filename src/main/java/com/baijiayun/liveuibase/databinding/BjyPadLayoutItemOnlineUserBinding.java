/*
 * Abstract data binding for layout bjy_pad_layout_item_online_user. It holds six required views (a
 * LinearLayout, three TextViews, an AppCompatImageView and a RoundImageView) plus the user
 * variable read through getUser. Writing the variable is left to the abstract setUser. Unlike the
 * view bindings beside it, inflate and bind go through DataBindingUtil, which picks the concrete
 * binding for the layout.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.widgets.view.RoundImageView;
import com.baijiayun.liveuibase.R;

/**
 * Binding of layout bjy_pad_layout_item_online_user (an online user's row) with its user variable
 * (the data binding compiler makes this class; BjyPadLayoutItemOnlineUserBindingImpl binds it).
 */
public abstract class BjyPadLayoutItemOnlineUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemAwardContainer;

  @NonNull
  public final TextView itemAwardCount;

  @NonNull
  public final AppCompatImageView itemAwardIcon;

  @NonNull
  public final RoundImageView itemOnlineUserAvatar;

  @NonNull
  public final TextView itemOnlineUserName;

  @NonNull
  public final TextView itemOnlineUserRole;

  /**
   * getUser returns this field as is; it stays null until a subclass assigns it.
   */
  @Nullable
  protected IUserModel mUser;

  protected BjyPadLayoutItemOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemAwardContainer, TextView itemAwardCount, AppCompatImageView itemAwardIcon,
      RoundImageView itemOnlineUserAvatar, TextView itemOnlineUserName, TextView itemOnlineUserRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAwardContainer = itemAwardContainer;
    this.itemAwardCount = itemAwardCount;
    this.itemAwardIcon = itemAwardIcon;
    this.itemOnlineUserAvatar = itemOnlineUserAvatar;
    this.itemOnlineUserName = itemOnlineUserName;
    this.itemOnlineUserRole = itemOnlineUserRole;
  }

  public abstract void setUser(@Nullable IUserModel user);

  @Nullable
  public IUserModel getUser() {
    return mUser;
  }

  @NonNull
  public static BjyPadLayoutItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate attaches the view itself when attachToRoot is true, so no addView
    // follows here.
    return DataBindingUtil.inflate(inflater, R.layout.bjy_pad_layout_item_online_user, root, attachToRoot);
  }

  @NonNull
  public static BjyPadLayoutItemOnlineUserBinding bind(@NonNull View view) {
    // The result type is inferred from this method's return, so the view must be the root of this
    // layout for the cast to hold.
    return DataBindingUtil.bind(view);
  }
}
