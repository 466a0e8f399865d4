/*
 * Binds a layout whose root is a single TextView, so there are no child lookups and the root is
 * the only view exposed.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.liveuibase.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPadQaMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPadQaMenuBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadQaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadQaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-add pattern, so the returned root is the TextView itself, never the
    // parent.
    View root = inflater.inflate(R.layout.item_pad_qa_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadQaMenuBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException.
    return new ItemPadQaMenuBinding((TextView) rootView);
  }
}
