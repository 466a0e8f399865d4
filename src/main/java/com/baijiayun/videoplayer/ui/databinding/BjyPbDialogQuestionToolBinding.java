/*
 * Gives typed access to the bjy_pb_dialog_question_tool layout: a LinearLayout root holding a
 * title container and title, a close area, a countdown text, a description text, an options
 * LinearLayout and a submit Button. inflate creates the view tree, and bind resolves all seven
 * children by ID in a fixed order. The binding is constructed only after every lookup succeeds.
 * Fields are public and final, so callers use the views directly but cannot swap them after
 * creation.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BjyPbDialogQuestionToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBaseTitle;

  @NonNull
  public final RelativeLayout dialogBaseTitleContainer;

  /**
   * A Button, so the view with ID dialog_btn_submit must be a Button or a subclass, or bind fails
   * on the cast of the lookup result.
   */
  @NonNull
  public final Button dialogBtnSubmit;

  @NonNull
  public final LinearLayout dialogClose;

  @NonNull
  public final TextView dialogQuestionToolCountDown;

  @NonNull
  public final TextView dialogQuestionToolDesc;

  @NonNull
  public final LinearLayout dialogQuestionToolOptions;

  /**
   * Private, so instances come only from bind, after each of the seven child views has been
   * checked non-null.
   */
  private BjyPbDialogQuestionToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBaseTitle, @NonNull RelativeLayout dialogBaseTitleContainer,
      @NonNull Button dialogBtnSubmit, @NonNull LinearLayout dialogClose,
      @NonNull TextView dialogQuestionToolCountDown, @NonNull TextView dialogQuestionToolDesc,
      @NonNull LinearLayout dialogQuestionToolOptions) {
    this.rootView = rootView;
    this.dialogBaseTitle = dialogBaseTitle;
    this.dialogBaseTitleContainer = dialogBaseTitleContainer;
    this.dialogBtnSubmit = dialogBtnSubmit;
    this.dialogClose = dialogClose;
    this.dialogQuestionToolCountDown = dialogQuestionToolCountDown;
    this.dialogQuestionToolDesc = dialogQuestionToolDesc;
    this.dialogQuestionToolOptions = dialogQuestionToolOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbDialogQuestionToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbDialogQuestionToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root to parent only after inflation and only if attachToParent is true, so the
    // object handed to bind is always the inflated root. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.bjy_pb_dialog_question_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbDialogQuestionToolBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id set to the failing ID. For example, a layout
    // lacking dialog_btn_submit passes the two title lookups and stops there. The message then
    // names dialog_btn_submit even if later views are also missing.
    missingId: {
      id = R.id.dialog_base_title;
      TextView dialogBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseTitle == null) {
        break missingId;
      }

      id = R.id.dialog_base_title_container;
      RelativeLayout dialogBaseTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseTitleContainer == null) {
        break missingId;
      }

      id = R.id.dialog_btn_submit;
      Button dialogBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      LinearLayout dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_question_tool_countDown;
      TextView dialogQuestionToolCountDown = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestionToolCountDown == null) {
        break missingId;
      }

      id = R.id.dialog_question_tool_desc;
      TextView dialogQuestionToolDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestionToolDesc == null) {
        break missingId;
      }

      id = R.id.dialog_question_tool_options;
      LinearLayout dialogQuestionToolOptions = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestionToolOptions == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BjyPbDialogQuestionToolBinding((LinearLayout) rootView, dialogBaseTitle,
          dialogBaseTitleContainer, dialogBtnSubmit, dialogClose, dialogQuestionToolCountDown,
          dialogQuestionToolDesc, dialogQuestionToolOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
