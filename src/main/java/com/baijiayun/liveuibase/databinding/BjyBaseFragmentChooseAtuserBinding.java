/*
 * Binds the children of one inflated layout to typed final fields, so callers avoid repeated
 * findViewById lookups. Both inflate overloads funnel into bind. bind resolves eight child views
 * by ID in a fixed order and stops at the first one that is missing. The constructor is private,
 * so every instance comes out of bind and holds non-null references to the root and all eight
 * children.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/**
 * Implementing ViewBinding lets generic fragment or dialog code reach the inflated hierarchy
 * through getRoot() without knowing this concrete class.
 */
public final class BjyBaseFragmentChooseAtuserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final LinearLayout dialogCloseContainer;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final ConstraintLayout userSearchContainer;

  @NonNull
  public final EditText userSearchEt;

  /**
   * Only bind calls this, and it passes each argument after its own null check.
   */
  private BjyBaseFragmentChooseAtuserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull LinearLayout dialogCloseContainer,
      @NonNull TextView dialogTitleTv, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView searchIv, @NonNull RelativeLayout titleContainer,
      @NonNull ConstraintLayout userSearchContainer, @NonNull EditText userSearchEt) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.dialogCloseContainer = dialogCloseContainer;
    this.dialogTitleTv = dialogTitleTv;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.titleContainer = titleContainer;
    this.userSearchContainer = userSearchContainer;
    this.userSearchEt = userSearchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseFragmentChooseAtuserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from its XML layout attributes until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentChooseAtuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies LayoutParams, and this
    // keeps the returned View the layout root rather than the parent.
    View root = inflater.inflate(R.layout.bjy_base_fragment_choose_atuser, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseFragmentChooseAtuserBinding bind(@NonNull View rootView) {
    // Each lookup reuses id, so the error path can name the exact resource that failed. For
    // example, a layout without close_iv fails with a message ending in id/close_iv, and no later
    // ID is checked.
    String missingId;
    int id;
    id = R.id.close_iv;
    // findChildViewById searches only beneath rootView, so an ID placed on the root view itself
    // would not be found here.
    AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
    if (closeIv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.dialog_close_container;
    LinearLayout dialogCloseContainer = ViewBindings.findChildViewById(rootView, id);
    if (dialogCloseContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.dialog_title_tv;
    TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
    if (dialogTitleTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.search_iv;
    AppCompatImageView searchIv = ViewBindings.findChildViewById(rootView, id);
    if (searchIv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.title_container;
    RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
    if (titleContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.user_search_container;
    ConstraintLayout userSearchContainer = ViewBindings.findChildViewById(rootView, id);
    if (userSearchContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.user_search_et;
    EditText userSearchEt = ViewBindings.findChildViewById(rootView, id);
    if (userSearchEt == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the layout root to be a ConstraintLayout; any other type throws
    // ClassCastException, but only after all eight lookups have succeeded.
    return new BjyBaseFragmentChooseAtuserBinding((ConstraintLayout) rootView, closeIv,
        dialogCloseContainer, dialogTitleTv, recyclerView, searchIv, titleContainer,
        userSearchContainer, userSearchEt);
  }
}
