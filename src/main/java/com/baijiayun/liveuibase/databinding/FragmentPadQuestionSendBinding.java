/*
 * Inflates the pad question send layout and exposes its cancel, copy, input, save and send
 * controls, plus the edit text, as typed fields. bind resolves the six children by id in a fixed
 * order and stops at the first one that is absent, throwing NullPointerException with that id's
 * resource name. On success the root is cast to RelativeLayout.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class FragmentPadQuestionSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView qaCancelBtn;

  @NonNull
  public final TextView qaCopyText;

  @NonNull
  public final TextView qaInputText;

  @NonNull
  public final TextView qaSaveBtn;

  @NonNull
  public final AppCompatImageView qaSendBtn;

  @NonNull
  public final EditText qaSendEt;

  private FragmentPadQuestionSendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView qaCancelBtn, @NonNull TextView qaCopyText, @NonNull TextView qaInputText,
      @NonNull TextView qaSaveBtn, @NonNull AppCompatImageView qaSendBtn,
      @NonNull EditText qaSendEt) {
    this.rootView = rootView;
    this.qaCancelBtn = qaCancelBtn;
    this.qaCopyText = qaCopyText;
    this.qaInputText = qaInputText;
    this.qaSaveBtn = qaSaveBtn;
    this.qaSendBtn = qaSendBtn;
    this.qaSendEt = qaSendEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadQuestionSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadQuestionSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout parameters. With attach set to false, the inflater
    // returns the root itself, which is what bind needs. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pad_question_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadQuestionSendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break always leaves id on the view that failed.
    // When several views are missing, only the first in this order is named.
    missingId: {
      id = R.id.qa_cancel_btn;
      TextView qaCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (qaCancelBtn == null) {
        break missingId;
      }

      id = R.id.qa_copy_text;
      TextView qaCopyText = ViewBindings.findChildViewById(rootView, id);
      if (qaCopyText == null) {
        break missingId;
      }

      id = R.id.qa_input_text;
      TextView qaInputText = ViewBindings.findChildViewById(rootView, id);
      if (qaInputText == null) {
        break missingId;
      }

      id = R.id.qa_save_btn;
      TextView qaSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (qaSaveBtn == null) {
        break missingId;
      }

      id = R.id.qa_send_btn;
      AppCompatImageView qaSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (qaSendBtn == null) {
        break missingId;
      }

      id = R.id.qa_send_et;
      EditText qaSendEt = ViewBindings.findChildViewById(rootView, id);
      if (qaSendEt == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentPadQuestionSendBinding((RelativeLayout) rootView, qaCancelBtn, qaCopyText,
          qaInputText, qaSaveBtn, qaSendBtn, qaSendEt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
