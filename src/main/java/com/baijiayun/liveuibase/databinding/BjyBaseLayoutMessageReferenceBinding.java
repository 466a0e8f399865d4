/*
 * Binds the three child views of the bjy_base_layout_message_reference layout, a close image and
 * two text views, under a ConstraintLayout root. inflate produces the layout root and passes it to
 * bind. bind finds close_iv, content_tv and name_tv in that order and builds the binding only when
 * all three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyBaseLayoutMessageReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Private, so a binding exists only once bind has found all three views.
   */
  private BjyBaseLayoutMessageReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView contentTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseLayoutMessageReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseLayoutMessageReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; when attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.bjy_base_layout_message_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseLayoutMessageReferenceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing child breaks out with id set to it. For example, if only name_tv is absent, the
    // first two lookups succeed and the message names name_tv.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new BjyBaseLayoutMessageReferenceBinding((ConstraintLayout) rootView, closeIv,
          contentTv, nameTv);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
