/*
 * Binds the views of the bjy_fragment_announcement_double_ann layout to typed public fields.
 * inflate builds the view tree from that layout and always hands its root to bind. bind looks up
 * eight child views by id in field order, checks each one, and passes them with the root to the
 * private constructor. A caller either inflates a fresh tree or binds an existing root, then reads
 * the final fields and getRoot, none of which change afterwards. If any required child is not
 * found, binding stops with a NullPointerException that names that id, so a partly filled binding
 * is never returned.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyFragmentAnnouncementDoubleAnnBinding implements ViewBinding {
  /**
   * getRoot returns this same instance; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDoubleAnnDown;

  @NonNull
  public final View tvAnnouncementDoubleGroupDelimiter;

  @NonNull
  public final TextView tvAnnouncementDoubleGroupTitle2;

  @NonNull
  public final TextView tvAnnouncementDoubleInfoTips;

  @NonNull
  public final TextView tvAnnouncementNoticeGroupInfo;

  @NonNull
  public final TextView tvAnnouncementNoticeInfo;

  @NonNull
  public final TextView tvAnnouncementNoticeInfoTips;

  @NonNull
  public final TextView tvDoubleAnnInfo;

  /**
   * Private, so an instance exists only through bind, which reaches this only after all eight
   * child lookups have returned non-null views.
   */
  private BjyFragmentAnnouncementDoubleAnnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDoubleAnnDown,
      @NonNull View tvAnnouncementDoubleGroupDelimiter,
      @NonNull TextView tvAnnouncementDoubleGroupTitle2,
      @NonNull TextView tvAnnouncementDoubleInfoTips,
      @NonNull TextView tvAnnouncementNoticeGroupInfo, @NonNull TextView tvAnnouncementNoticeInfo,
      @NonNull TextView tvAnnouncementNoticeInfoTips, @NonNull TextView tvDoubleAnnInfo) {
    this.rootView = rootView;
    this.ivDoubleAnnDown = ivDoubleAnnDown;
    this.tvAnnouncementDoubleGroupDelimiter = tvAnnouncementDoubleGroupDelimiter;
    this.tvAnnouncementDoubleGroupTitle2 = tvAnnouncementDoubleGroupTitle2;
    this.tvAnnouncementDoubleInfoTips = tvAnnouncementDoubleInfoTips;
    this.tvAnnouncementNoticeGroupInfo = tvAnnouncementNoticeGroupInfo;
    this.tvAnnouncementNoticeInfo = tvAnnouncementNoticeInfo;
    this.tvAnnouncementNoticeInfoTips = tvAnnouncementNoticeInfoTips;
    this.tvDoubleAnnInfo = tvDoubleAnnInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyFragmentAnnouncementDoubleAnnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the layout's root attributes into layout
    // parameters, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyFragmentAnnouncementDoubleAnnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; the parent, when given, only supplies layout
    // parameters for the root, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.bjy_fragment_announcement_double_ann, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyFragmentAnnouncementDoubleAnnBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_double_ann_down;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when the id is absent or the root is not a ViewGroup.
      AppCompatImageView ivDoubleAnnDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleAnnDown == null) {
        break missingId;
      }

      id = R.id.tv_announcement_double_group_delimiter;
      View tvAnnouncementDoubleGroupDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDoubleGroupDelimiter == null) {
        break missingId;
      }

      id = R.id.tv_announcement_double_group_title2;
      TextView tvAnnouncementDoubleGroupTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDoubleGroupTitle2 == null) {
        break missingId;
      }

      // Example: if only this view is absent, the three lookups above succeed, id now holds
      // tv_announcement_double_info_tips, and the break jumps straight to the exception, so the
      // later views are never looked up.
      id = R.id.tv_announcement_double_info_tips;
      TextView tvAnnouncementDoubleInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDoubleInfoTips == null) {
        break missingId;
      }

      id = R.id.tv_announcement_notice_group_info;
      TextView tvAnnouncementNoticeGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementNoticeGroupInfo == null) {
        break missingId;
      }

      id = R.id.tv_announcement_notice_info;
      TextView tvAnnouncementNoticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementNoticeInfo == null) {
        break missingId;
      }

      id = R.id.tv_announcement_notice_info_tips;
      TextView tvAnnouncementNoticeInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementNoticeInfoTips == null) {
        break missingId;
      }

      id = R.id.tv_double_ann_info;
      TextView tvDoubleAnnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleAnnInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new BjyFragmentAnnouncementDoubleAnnBinding((RelativeLayout) rootView, ivDoubleAnnDown,
          tvAnnouncementDoubleGroupDelimiter, tvAnnouncementDoubleGroupTitle2,
          tvAnnouncementDoubleInfoTips, tvAnnouncementNoticeGroupInfo, tvAnnouncementNoticeInfo,
          tvAnnouncementNoticeInfoTips, tvDoubleAnnInfo);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into a package:type/name string, so the message ends with id/ and the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
