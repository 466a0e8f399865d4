/*
 * Wraps the Q&A item layout as typed fields: a RelativeLayout root holding an ask container, four
 * TextViews and a content LinearLayout. inflate creates the layout, optionally adds it to a parent
 * and passes it to bind. bind resolves the six children by id and throws an exception naming the
 * first missing id. After construction the references never change.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.liveuibase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPadQaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout qaAskContainer;

  @NonNull
  public final TextView qaAskFromMe;

  @NonNull
  public final TextView qaAskFromName;

  @NonNull
  public final TextView qaAskPublished;

  @NonNull
  public final TextView qaAskTime;

  @NonNull
  public final LinearLayout qaContentContainer;

  private ItemPadQaBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout qaAskContainer, @NonNull TextView qaAskFromMe,
      @NonNull TextView qaAskFromName, @NonNull TextView qaAskPublished,
      @NonNull TextView qaAskTime, @NonNull LinearLayout qaContentContainer) {
    this.rootView = rootView;
    this.qaAskContainer = qaAskContainer;
    this.qaAskFromMe = qaAskFromMe;
    this.qaAskFromName = qaAskFromName;
    this.qaAskPublished = qaAskPublished;
    this.qaAskTime = qaAskTime;
    this.qaContentContainer = qaContentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadQaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached view with unresolved parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root; adding it by hand afterward keeps
    // that return value while still attaching.
    View root = inflater.inflate(R.layout.item_pad_qa, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadQaBinding bind(@NonNull View rootView) {
    // Tracks the id currently searched for, which becomes the reported id when the labeled block
    // is left early.
    int id;
    missingId: {
      // Order matters for reporting: with both qa_ask_container and qa_ask_time missing, only
      // qa_ask_container is named.
      id = R.id.qa_ask_container;
      ConstraintLayout qaAskContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (qaAskContainer == null) {
        break missingId;
      }

      id = R.id.qa_ask_from_me;
      TextView qaAskFromMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaAskFromMe == null) {
        break missingId;
      }

      id = R.id.qa_ask_from_name;
      TextView qaAskFromName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaAskFromName == null) {
        break missingId;
      }

      id = R.id.qa_ask_published;
      TextView qaAskPublished = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaAskPublished == null) {
        break missingId;
      }

      id = R.id.qa_ask_time;
      TextView qaAskTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaAskTime == null) {
        break missingId;
      }

      id = R.id.qa_content_container;
      LinearLayout qaContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (qaContentContainer == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a different root type fails with
      // ClassCastException even if every child exists.
      return new ItemPadQaBinding((RelativeLayout) rootView, qaAskContainer, qaAskFromMe,
          qaAskFromName, qaAskPublished, qaAskTime, qaContentContainer);
    }
    // Builds the message from the resource's full name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
