/*
 * Inflates the pad interactive layout and holds typed references to its root, a tab layout and a
 * custom view pager. bind looks up each required child by id and throws NullPointerException
 * naming the first one that is missing. The root itself serves as interactiveContainer, so it must
 * be a RelativeLayout.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.viewmodel.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPadInteractiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout interactiveContainer;

  @NonNull
  public final TabLayout userChatTablayout;

  @NonNull
  public final CustomViewPager userChatViewpager;

  private FragmentPadInteractiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout interactiveContainer, @NonNull TabLayout userChatTablayout,
      @NonNull CustomViewPager userChatViewpager) {
    this.rootView = rootView;
    this.interactiveContainer = interactiveContainer;
    this.userChatTablayout = userChatTablayout;
    this.userChatViewpager = userChatViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so the returned view is the layout root rather than
    // the parent. Attaching is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pad_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadInteractiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here: the root doubles as interactiveContainer, and a root of any other
      // type fails this cast with ClassCastException.
      RelativeLayout interactiveContainer = (RelativeLayout) rootView;

      id = R.id.user_chat_tablayout;
      TabLayout userChatTablayout = ViewBindings.findChildViewById(rootView, id);
      if (userChatTablayout == null) {
        // Breaking out leaves id holding the id that was not found, and the error message below
        // reports it.
        break missingId;
      }

      id = R.id.user_chat_viewpager;
      CustomViewPager userChatViewpager = ViewBindings.findChildViewById(rootView, id);
      if (userChatViewpager == null) {
        break missingId;
      }

      return new FragmentPadInteractiveBinding((RelativeLayout) rootView, interactiveContainer,
          userChatTablayout, userChatViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
