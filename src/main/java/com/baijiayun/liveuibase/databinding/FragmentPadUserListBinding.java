/*
 * Inflates the pad user list layout, a FrameLayout root holding one ExpandableListView, and binds
 * it so callers get that list as a typed field. bind throws NullPointerException naming the id
 * when the list is absent.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class FragmentPadUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView elvOnlineGroup;

  private FragmentPadUserListBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView elvOnlineGroup) {
    this.rootView = rootView;
    this.elvOnlineGroup = elvOnlineGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so bind receives the layout root even
    // when attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_pad_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elv_online_group;
      ExpandableListView elvOnlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (elvOnlineGroup == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentPadUserListBinding((FrameLayout) rootView, elvOnlineGroup);
    }
    // id still holds the list's id here, since that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
