/*
 * Wraps one inflated layout in an object whose final fields give typed access to its root
 * ConstraintLayout and eleven named descendants. The static inflate methods create the view tree
 * and pass it to bind, which looks up each required child by id and then calls the private
 * constructor. This means no instance exists unless every lookup has succeeded. The instance only
 * holds the views and keeps no other state, so callers read the fields directly after
 * construction.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.toolbox.answerer.ranking.SelectAllView;
import com.google.android.material.tabs.TabLayout;

public final class BjyBaseAnswerWindowRankingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and cannot be null, because bind throws
   * before constructing if any lookup fails.
   */
  @NonNull
  public final AppCompatImageView ivGroupSelector;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivRankingNoData;

  @NonNull
  public final LinearLayout llGroupSelector;

  @NonNull
  public final RecyclerView recyclerViewGroup;

  @NonNull
  public final TabLayout topsTabLayout;

  @NonNull
  public final TextView tvColumnGroupAll;

  @NonNull
  public final TextView tvColumnGroupName;

  @NonNull
  public final TextView tvGroupSelector;

  @NonNull
  public final TextView tvRankingNoData;

  @NonNull
  public final SelectAllView viewAllSelect;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check.
   */
  private BjyBaseAnswerWindowRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGroupSelector, @NonNull ImageView ivPraise,
      @NonNull ImageView ivRankingNoData, @NonNull LinearLayout llGroupSelector,
      @NonNull RecyclerView recyclerViewGroup, @NonNull TabLayout topsTabLayout,
      @NonNull TextView tvColumnGroupAll, @NonNull TextView tvColumnGroupName,
      @NonNull TextView tvGroupSelector, @NonNull TextView tvRankingNoData,
      @NonNull SelectAllView viewAllSelect) {
    this.rootView = rootView;
    this.ivGroupSelector = ivGroupSelector;
    this.ivPraise = ivPraise;
    this.ivRankingNoData = ivRankingNoData;
    this.llGroupSelector = llGroupSelector;
    this.recyclerViewGroup = recyclerViewGroup;
    this.topsTabLayout = topsTabLayout;
    this.tvColumnGroupAll = tvColumnGroupAll;
    this.tvColumnGroupName = tvColumnGroupName;
    this.tvGroupSelector = tvGroupSelector;
    this.tvRankingNoData = tvRankingNoData;
    this.viewAllSelect = viewAllSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseAnswerWindowRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseAnswerWindowRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; parent only supplies layout params. Attaching is done by hand below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bjy_base_answer_window_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseAnswerWindowRankingBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this block, skipping the return and landing on the error path, with id
    // still holding the id whose lookup just failed.
    missingId: {
      id = R.id.iv_group_selector;
      AppCompatImageView ivGroupSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupSelector == null) {
        break missingId;
      }
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }
      id = R.id.iv_ranking_no_data;
      ImageView ivRankingNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingNoData == null) {
        break missingId;
      }
      id = R.id.ll_group_selector;
      LinearLayout llGroupSelector = ViewBindings.findChildViewById(rootView, id);
      if (llGroupSelector == null) {
        break missingId;
      }
      id = R.id.recycler_view_group;
      RecyclerView recyclerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroup == null) {
        break missingId;
      }
      id = R.id.tops_tab_layout;
      TabLayout topsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topsTabLayout == null) {
        break missingId;
      }
      id = R.id.tv_column_group_all;
      TextView tvColumnGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnGroupAll == null) {
        break missingId;
      }
      id = R.id.tv_column_group_name;
      TextView tvColumnGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnGroupName == null) {
        break missingId;
      }
      id = R.id.tv_group_selector;
      TextView tvGroupSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSelector == null) {
        break missingId;
      }
      id = R.id.tv_ranking_no_data;
      TextView tvRankingNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNoData == null) {
        break missingId;
      }
      id = R.id.view_all_select;
      SelectAllView viewAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSelect == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // when all children were found.
      return new BjyBaseAnswerWindowRankingBinding((ConstraintLayout) rootView, ivGroupSelector,
          ivPraise, ivRankingNoData, llGroupSelector, recyclerViewGroup, topsTabLayout,
          tvColumnGroupAll, tvColumnGroupName, tvGroupSelector, tvRankingNoData, viewAllSelect);
    }
    // For example, if only the view with id iv_praise is absent, id was last set to
    // R.id.iv_praise, so the message ends with its full resource name in the form
    // package:id/iv_praise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
