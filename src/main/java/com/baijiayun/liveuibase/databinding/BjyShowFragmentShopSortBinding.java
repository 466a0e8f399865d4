/*
 * Wraps the shop sort screen layout in a holder that exposes its views as typed final fields, so
 * callers need no repeated lookups. Each inflate overload loads the layout and hands the root to
 * bind. Bind looks up every required child by ID and stops at the first one that is absent,
 * throwing a NullPointerException that names that ID by its resource name. When all children are
 * found, it builds the holder through the private constructor. The root itself doubles as the
 * container field, so both fields refer to the same ConstraintLayout.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.liveuibase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BjyShowFragmentShopSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout and passes it in both
   * positions.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivSortBack;

  @NonNull
  public final AppCompatImageView ivSortEmptyIcon;

  /**
   * Typed as TextView: bind casts whatever view sits under this ID to TextView, so a view of
   * another type there ends in ClassCastException.
   */
  @NonNull
  public final TextView ivSortSave;

  /**
   * Kept as a plain View, so any view type under this ID binds without a cast.
   */
  @NonNull
  public final View liveShowShopDivideLive;

  @NonNull
  public final RecyclerView recyclerSortResult;

  @NonNull
  public final TextView tvSortEmptyDesc;

  @NonNull
  public final TextView tvSortTitle;

  private BjyShowFragmentShopSortBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivSortBack,
                                         @NonNull AppCompatImageView ivSortEmptyIcon, @NonNull TextView ivSortSave,
                                         @NonNull View liveShowShopDivideLive,
                                         @NonNull RecyclerView recyclerSortResult,
                                         @NonNull TextView tvSortEmptyDesc, @NonNull TextView tvSortTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivSortBack = ivSortBack;
    this.ivSortEmptyIcon = ivSortEmptyIcon;
    this.ivSortSave = ivSortSave;
    this.liveShowShopDivideLive = liveShowShopDivideLive;
    this.recyclerSortResult = recyclerSortResult;
    this.tvSortEmptyDesc = tvSortEmptyDesc;
    this.tvSortTitle = tvSortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowFragmentShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowFragmentShopSortBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so parent only supplies
    // layout params; parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.bjy_show_fragment_shop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowFragmentShopSortBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup; when one fails, the labeled block is left and this value
    // names the missing view.
    int id;
    missingId:
    {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.iv_sort_back;
      AppCompatImageView ivSortBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSortBack == null) {
        break missingId;
      }
      id = R.id.iv_sort_empty_icon;
      AppCompatImageView ivSortEmptyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSortEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_sort_save;
      TextView ivSortSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivSortSave == null) {
        break missingId;
      }

      id = R.id.live_show_shop_divide_live;
      View liveShowShopDivideLive = ViewBindings.findChildViewById(rootView, id);
      if (liveShowShopDivideLive == null) {
        break missingId;
      }

      id = R.id.recycler_sort_result;
      RecyclerView recyclerSortResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSortResult == null) {
        break missingId;
      }

      id = R.id.tv_sort_empty_desc;
      TextView tvSortEmptyDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_sort_title;
      TextView tvSortTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortTitle == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned non-null views.
      return new BjyShowFragmentShopSortBinding((ConstraintLayout) rootView, container, ivSortBack,
          ivSortEmptyIcon, ivSortSave, liveShowShopDivideLive, recyclerSortResult, tvSortEmptyDesc,
          tvSortTitle);
    }
    // Reached only through a break, with id set to the first lookup that returned null; e.g. if
    // iv_sort_back is found but iv_sort_empty_icon is not, the message names iv_sort_empty_icon
    // and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
