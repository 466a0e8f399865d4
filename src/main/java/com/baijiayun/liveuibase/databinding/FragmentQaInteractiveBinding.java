/*
 * Inflates the question and answer interactive layout, a LinearLayout root holding an exit icon, a
 * tab layout, a view pager and a send button, and exposes each as a typed field. bind finds the
 * four children by id in that order and throws NullPointerException naming the first id that is
 * absent.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.liveuibase.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentQaInteractiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView qaExitTv;

  @NonNull
  public final TabLayout qaTablayout;

  @NonNull
  public final ViewPager qaViewpager;

  @NonNull
  public final TextView sendQaBtn;

  private FragmentQaInteractiveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView qaExitTv, @NonNull TabLayout qaTablayout,
      @NonNull ViewPager qaViewpager, @NonNull TextView sendQaBtn) {
    this.rootView = rootView;
    this.qaExitTv = qaExitTv;
    this.qaTablayout = qaTablayout;
    this.qaViewpager = qaViewpager;
    this.sendQaBtn = sendQaBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root rather than the parent. Attaching
    // happens by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qa_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaInteractiveBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed. If both qa_tablayout and qa_viewpager were
    // missing, only qa_tablayout is reported.
    missingId: {
      id = R.id.qa_exit_tv;
      AppCompatImageView qaExitTv = ViewBindings.findChildViewById(rootView, id);
      if (qaExitTv == null) {
        break missingId;
      }

      id = R.id.qa_tablayout;
      TabLayout qaTablayout = ViewBindings.findChildViewById(rootView, id);
      if (qaTablayout == null) {
        break missingId;
      }

      id = R.id.qa_viewpager;
      ViewPager qaViewpager = ViewBindings.findChildViewById(rootView, id);
      if (qaViewpager == null) {
        break missingId;
      }

      id = R.id.send_qa_btn;
      TextView sendQaBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendQaBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentQaInteractiveBinding((LinearLayout) rootView, qaExitTv, qaTablayout,
          qaViewpager, sendQaBtn);
    }
    // The message uses the resource name, not the raw integer, of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
