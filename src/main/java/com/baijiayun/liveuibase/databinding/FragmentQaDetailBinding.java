/*
 * Inflates the question and answer detail layout with a FrameLayout root and gives typed access to
 * its empty-state container, icon and text, the new reminder container, the recycler view and the
 * swipe refresh layout. bind looks up the six children by id in declaration order. On the first
 * one that is missing, it throws NullPointerException carrying that id's resource name. Nothing is
 * partly built, since the constructor runs only after every lookup succeeds.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class FragmentQaDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout qaEmptyContainer;

  @NonNull
  public final AppCompatImageView qaEmptyIconIv;

  @NonNull
  public final TextView qaEmptyTv;

  @NonNull
  public final LinearLayout qaNewReminderContainer;

  @NonNull
  public final RecyclerView qaRecyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentQaDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout qaEmptyContainer, @NonNull AppCompatImageView qaEmptyIconIv,
      @NonNull TextView qaEmptyTv, @NonNull LinearLayout qaNewReminderContainer,
      @NonNull RecyclerView qaRecyclerview, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.qaEmptyContainer = qaEmptyContainer;
    this.qaEmptyIconIv = qaEmptyIconIv;
    this.qaEmptyTv = qaEmptyTv;
    this.qaNewReminderContainer = qaNewReminderContainer;
    this.qaRecyclerview = qaRecyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, while parent
    // still supplies layout parameters. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_qa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps straight to the error path below with id set to the lookup that just
    // failed. For example, a layout lacking only qa_recyclerview reports qa_recyclerview even
    // though the four earlier lookups succeeded.
    missingId: {
      id = R.id.qa_empty_container;
      LinearLayout qaEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (qaEmptyContainer == null) {
        break missingId;
      }

      id = R.id.qa_empty_icon_iv;
      AppCompatImageView qaEmptyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (qaEmptyIconIv == null) {
        break missingId;
      }

      id = R.id.qa_empty_tv;
      TextView qaEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (qaEmptyTv == null) {
        break missingId;
      }

      id = R.id.qa_new_reminder_container;
      LinearLayout qaNewReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (qaNewReminderContainer == null) {
        break missingId;
      }

      id = R.id.qa_recyclerview;
      RecyclerView qaRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (qaRecyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById searches the root's children and their descendants, so this view may sit
      // at any depth below the root but is never the root itself.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentQaDetailBinding((FrameLayout) rootView, qaEmptyContainer, qaEmptyIconIv,
          qaEmptyTv, qaNewReminderContainer, qaRecyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
