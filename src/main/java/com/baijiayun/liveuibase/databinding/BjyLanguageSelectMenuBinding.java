/*
 * Gives typed access to the bjy_language_select_menu layout, a LinearLayout root holding one image
 * view and one text view. inflate builds the tree and calls bind. bind looks both children up by
 * id and constructs the holder only when both exist, so callers never get a partly filled
 * instance.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyLanguageSelectMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icLanguageIsSelected;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Private, so bind is the only way to obtain an instance and its null checks cannot be skipped.
   */
  private BjyLanguageSelectMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icLanguageIsSelected, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.icLanguageIsSelected = icLanguageIsSelected;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyLanguageSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyLanguageSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching happens afterwards through addView, so the
    // returned binding's root is the inflated view and not parent.
    View root = inflater.inflate(R.layout.bjy_language_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyLanguageSelectMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ic_language_is_selected;
      ImageView icLanguageIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (icLanguageIsSelected == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though both children were found.
      return new BjyLanguageSelectMenuBinding((LinearLayout) rootView, icLanguageIsSelected,
          tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
