/*
 * Binds the views of the bjy_dialog_ppt_switch layout to typed fields. The inflate overloads
 * inflate the layout and then call bind, or bind is called directly on an existing root. bind
 * resolves nine views by id in a fixed order and uses the root itself as rlPptSwitch. It builds
 * the binding only when every lookup succeeds and otherwise throws an exception that names the
 * missing view's resource.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyDialogPptSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogSwitchPpt;

  @NonNull
  public final RecyclerView dialogSwitchPptRv;

  @NonNull
  public final ImageView ivBoardAdd;

  @NonNull
  public final ImageView ivPptSwitch;

  @NonNull
  public final LinearLayout llAddPage;

  @NonNull
  public final LinearLayout llPpt;

  @NonNull
  public final LinearLayout llPptOk;

  /**
   * This is the same object as the root view: bind assigns it from the cast root instead of a
   * lookup, so rlPptSwitch and getRoot() return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlPptSwitch;

  @NonNull
  public final LinearLayout stuTipsLl;

  @NonNull
  public final TextView tvPptOk;

  private BjyDialogPptSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogSwitchPpt, @NonNull RecyclerView dialogSwitchPptRv,
      @NonNull ImageView ivBoardAdd, @NonNull ImageView ivPptSwitch, @NonNull LinearLayout llAddPage,
      @NonNull LinearLayout llPpt, @NonNull LinearLayout llPptOk,
      @NonNull RelativeLayout rlPptSwitch, @NonNull LinearLayout stuTipsLl,
      @NonNull TextView tvPptOk) {
    this.rootView = rootView;
    this.dialogSwitchPpt = dialogSwitchPpt;
    this.dialogSwitchPptRv = dialogSwitchPptRv;
    this.ivBoardAdd = ivBoardAdd;
    this.ivPptSwitch = ivPptSwitch;
    this.llAddPage = llAddPage;
    this.llPpt = llPpt;
    this.llPptOk = llPptOk;
    this.rlPptSwitch = rlPptSwitch;
    this.stuTipsLl = stuTipsLl;
    this.tvPptOk = tvPptOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyDialogPptSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned binding wraps the layout root, and adds the
   * root to parent only on request. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static BjyDialogPptSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_dialog_ppt_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing view in lookup order; later views are not
   * checked once one fails.
   */
  @NonNull
  public static BjyDialogPptSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can report which view failed.
      id = R.id.dialog_switch_ppt;
      RecyclerView dialogSwitchPpt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwitchPpt == null) {
        break missingId;
      }

      id = R.id.dialog_switch_ppt_rv;
      RecyclerView dialogSwitchPptRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwitchPptRv == null) {
        break missingId;
      }

      id = R.id.iv_board_add;
      ImageView ivBoardAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBoardAdd == null) {
        break missingId;
      }

      id = R.id.iv_ppt_switch;
      ImageView ivPptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPptSwitch == null) {
        break missingId;
      }

      id = R.id.ll_add_page;
      LinearLayout llAddPage = ViewBindings.findChildViewById(rootView, id);
      if (llAddPage == null) {
        break missingId;
      }

      id = R.id.ll_ppt;
      LinearLayout llPpt = ViewBindings.findChildViewById(rootView, id);
      if (llPpt == null) {
        break missingId;
      }

      id = R.id.ll_ppt_ok;
      LinearLayout llPptOk = ViewBindings.findChildViewById(rootView, id);
      if (llPptOk == null) {
        break missingId;
      }

      // No lookup is done here because the root itself serves as rlPptSwitch. If the root is not a
      // RelativeLayout, the cast throws ClassCastException before stu_tips_ll is checked.
      RelativeLayout rlPptSwitch = (RelativeLayout) rootView;

      id = R.id.stu_tips_ll;
      LinearLayout stuTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (stuTipsLl == null) {
        break missingId;
      }

      id = R.id.tv_ppt_ok;
      TextView tvPptOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPptOk == null) {
        break missingId;
      }

      return new BjyDialogPptSwitchBinding((RelativeLayout) rootView, dialogSwitchPpt, dialogSwitchPptRv,
          ivBoardAdd, ivPptSwitch, llAddPage, llPpt, llPptOk, rlPptSwitch, stuTipsLl, tvPptOk);
    }
    // Example: if every view through ll_ppt_ok is found but stu_tips_ll is not, id holds
    // R.id.stu_tips_ll here, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
