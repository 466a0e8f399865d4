/*
 * Binds the bjy_ee_base_complex_window layout, a LinearLayout root holding a FrameLayout, three
 * AppCompatImageViews and a title TextView, to typed fields. The inflate overloads inflate the
 * layout and call bind, or bind is called on an existing root. bind checks the five views in a
 * fixed order and creates the binding only if all of them exist. Otherwise it throws, naming the
 * first missing view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/**
 * All views are resolved once in bind; the fields are final, so a new root needs a new binding.
 */
public final class BjyEeBaseComplexWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found under the root; the binding only holds the reference and adds no children to
   * it.
   */
  @NonNull
  public final FrameLayout complexWindowContainer;

  @NonNull
  public final AppCompatImageView ivComplexWindowBack;

  @NonNull
  public final AppCompatImageView ivComplexWindowExit;

  @NonNull
  public final AppCompatImageView ivComplexWindowRefresh;

  @NonNull
  public final TextView tvComplexWindowTitle;

  private BjyEeBaseComplexWindowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout complexWindowContainer,
      @NonNull AppCompatImageView ivComplexWindowBack,
      @NonNull AppCompatImageView ivComplexWindowExit,
      @NonNull AppCompatImageView ivComplexWindowRefresh,
      @NonNull TextView tvComplexWindowTitle) {
    this.rootView = rootView;
    this.complexWindowContainer = complexWindowContainer;
    this.ivComplexWindowBack = ivComplexWindowBack;
    this.ivComplexWindowExit = ivComplexWindowExit;
    this.ivComplexWindowRefresh = ivComplexWindowRefresh;
    this.tvComplexWindowTitle = tvComplexWindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyEeBaseComplexWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added manually, so the binding wraps the layout root
   * and not the parent. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static BjyEeBaseComplexWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_ee_base_complex_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view in lookup order, or
   * ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static BjyEeBaseComplexWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Storing id before each lookup lets the code after the block report exactly which view
      // failed.
      id = R.id.complex_window_container;
      FrameLayout complexWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (complexWindowContainer == null) {
        break missingId;
      }

      id = R.id.iv_complex_window_back;
      AppCompatImageView ivComplexWindowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivComplexWindowBack == null) {
        break missingId;
      }

      id = R.id.iv_complex_window_exit;
      AppCompatImageView ivComplexWindowExit = ViewBindings.findChildViewById(rootView, id);
      if (ivComplexWindowExit == null) {
        break missingId;
      }

      // Example: if back and exit are found but refresh is missing, the break leaves id as
      // R.id.iv_complex_window_refresh, and the title view is not checked.
      id = R.id.iv_complex_window_refresh;
      AppCompatImageView ivComplexWindowRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivComplexWindowRefresh == null) {
        break missingId;
      }

      id = R.id.tv_complex_window_title;
      TextView tvComplexWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComplexWindowTitle == null) {
        break missingId;
      }

      // All five lookups succeeded here, so every constructor argument is non-null.
      return new BjyEeBaseComplexWindowBinding((LinearLayout) rootView, complexWindowContainer,
          ivComplexWindowBack, ivComplexWindowExit, ivComplexWindowRefresh, tvComplexWindowTitle);
    }
    // The numeric id is converted to its full resource name so the message points at the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
