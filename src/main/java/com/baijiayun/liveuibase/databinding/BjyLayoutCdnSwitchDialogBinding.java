/*
 * Binds the views of the bjy_layout_cdn_switch_dialog layout under a ConstraintLayout root: an
 * AppCompatImageView, a plain View, a RadioGroup and a NestedScrollView. Callers either inflate
 * the layout here, which then delegates to bind, or call bind on an existing tree. bind resolves
 * the four children by id in order and throws on the first one it cannot find, so a returned
 * instance always has every field set.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyLayoutCdnSwitchDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * Declared as a plain View, so any view type carrying the div_view id satisfies the lookup.
   */
  @NonNull
  public final View divView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  private BjyLayoutCdnSwitchDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull View divView,
      @NonNull RadioGroup radioGroup, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.divView = divView;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyLayoutCdnSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyLayoutCdnSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root; when
    // attachToParent is true the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.bjy_layout_cdn_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyLayoutCdnSwitchDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.div_view;
      View divView = ViewBindings.findChildViewById(rootView, id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // scroll_view is looked up last, so it is reported only when the three earlier ids were all
      // found.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new BjyLayoutCdnSwitchDialogBinding((ConstraintLayout) rootView, closeIv, divView,
          radioGroup, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
