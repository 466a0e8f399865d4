/*
 * Binds the views of the bjy_layout_lottery_content_edit layout under a ConstraintLayout root:
 * three EditTexts, a ScrollView and four text views. Both inflate overloads end in bind, which
 * looks the eight children up by id one after another and builds the holder only when each is
 * present. Any missing child stops the lookups and raises a NullPointerException carrying that
 * child's resource name, so callers never receive a binding with an unset field.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyLayoutLotteryContentEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView tvLotteryTip;

  @NonNull
  public final TextView tvPhoneWarn;

  @NonNull
  public final TextView tvUserNameWarn;

  @NonNull
  public final TextView tvWinList;

  /**
   * Takes the root plus the eight children in the same order bind resolves them; it is private, so
   * no instance can skip those checks.
   */
  private BjyLayoutLotteryContentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etPhone, @NonNull EditText etUserName,
      @NonNull ScrollView scrollContainer, @NonNull TextView tvLotteryTip,
      @NonNull TextView tvPhoneWarn, @NonNull TextView tvUserNameWarn,
      @NonNull TextView tvWinList) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.scrollContainer = scrollContainer;
    this.tvLotteryTip = tvLotteryTip;
    this.tvPhoneWarn = tvPhoneWarn;
    this.tvUserNameWarn = tvUserNameWarn;
    this.tvWinList = tvWinList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyLayoutLotteryContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: nothing is attached and the root's layout_ attributes
    // go unused until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyLayoutLotteryContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's root, which bind needs; the
    // optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.bjy_layout_lottery_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyLayoutLotteryContentEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // scrollContainer is checked after the three EditTexts, so with etPhone and scrollContainer
      // both missing, the error names etPhone.
      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvLotteryTip;
      TextView tvLotteryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTip == null) {
        break missingId;
      }

      id = R.id.tvPhoneWarn;
      TextView tvPhoneWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneWarn == null) {
        break missingId;
      }

      id = R.id.tvUserNameWarn;
      TextView tvUserNameWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameWarn == null) {
        break missingId;
      }

      id = R.id.tvWinList;
      TextView tvWinList = ViewBindings.findChildViewById(rootView, id);
      if (tvWinList == null) {
        break missingId;
      }

      // The final cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException even after all eight lookups pass.
      return new BjyLayoutLotteryContentEditBinding((ConstraintLayout) rootView, etAddress, etPhone,
          etUserName, scrollContainer, tvLotteryTip, tvPhoneWarn, tvUserNameWarn, tvWinList);
    }
    // getResourceName turns the int id back into its package:id/name form, for example ending in
    // id/tvWinList when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
