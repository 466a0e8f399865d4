/*
 * Binds the bjy_fragment_announcement_blank_tips layout, a RelativeLayout root holding one
 * required TextView, to a typed field. inflate creates the layout and calls bind; bind looks up
 * the TextView and throws if it is absent.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyFragmentAnnouncementBlankTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAnnouncementBlankNoticeInfo;

  private BjyFragmentAnnouncementBlankTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAnnouncementBlankNoticeInfo) {
    this.rootView = rootView;
    this.tvAnnouncementBlankNoticeInfo = tvAnnouncementBlankNoticeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyFragmentAnnouncementBlankTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding for the layout root even when attaching; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static BjyFragmentAnnouncementBlankTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_fragment_announcement_blank_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyFragmentAnnouncementBlankTipsBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block: the missing id is known here, and the
    // exception is thrown at once with its resource name.
    int id = R.id.tv_announcement_blank_notice_info;
    TextView tvAnnouncementBlankNoticeInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvAnnouncementBlankNoticeInfo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
    return new BjyFragmentAnnouncementBlankTipsBinding((RelativeLayout) rootView,
        tvAnnouncementBlankNoticeInfo);
  }
}
