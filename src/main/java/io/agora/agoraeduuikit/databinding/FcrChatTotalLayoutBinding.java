/*
 * Binds the fcr_chat_total_layout layout under a RelativeLayout root: two dividers, an ImageView,
 * a LinearLayout title row, a TabLayout and a ViewPager. inflate builds the tree and hands it to
 * bind. bind looks up six child ids in order, but fills the totalLayout field with the root itself
 * instead of a lookup, so that field and getRoot return the same object.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FcrChatTotalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView hidden;

  @NonNull
  public final LinearLayout pagerTitle;

  /**
   * The TabLayout and the ViewPager are bound separately; bind does not connect them, so any link
   * between tabs and pages is made by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The same object as rootView, so changes made through totalLayout affect the view returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final ViewPager viewPager;

  private FcrChatTotalLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView hidden, @NonNull LinearLayout pagerTitle,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout totalLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.hidden = hidden;
    this.pagerTitle = pagerTitle;
    this.tabLayout = tabLayout;
    this.totalLayout = totalLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrChatTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrChatTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the addView below does the attaching. A true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fcr_chat_total_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrChatTotalLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its id names it in the error.
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.hidden;
      ImageView hidden = ViewBindings.findChildViewById(rootView, id);
      if (hidden == null) {
        break missingId;
      }

      id = R.id.pager_title;
      LinearLayout pagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // No lookup is done for this field: totalLayout is taken to be the root, and
      // findChildViewById searches only descendants. This cast runs before the viewPager check, so
      // a root that is not a RelativeLayout throws ClassCastException even if viewPager is
      // missing.
      RelativeLayout totalLayout = (RelativeLayout) rootView;

      // If every earlier view exists but this one does not, id holds R.id.viewPager at the break
      // and the message ends with id/viewPager.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as totalLayout.
      return new FcrChatTotalLayoutBinding((RelativeLayout) rootView, divider1, divider2, hidden,
          pagerTitle, tabLayout, totalLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
