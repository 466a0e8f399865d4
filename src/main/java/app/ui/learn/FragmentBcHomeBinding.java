/*
 * Holds typed references to the views of the home screen layout so callers reach them without
 * repeated id lookups. inflate builds the layout and passes its root to bind; bind can also be
 * called on a view inflated elsewhere. bind finds each required child by id in a fixed order and
 * hands all of them to the constructor. If any child is absent, bind stops at the first one and
 * throws with that view's resource name. An instance holds nothing but these final references.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.weldemex.commonlib.view.EmptyLayout;
import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.home.layout.MainHomeTestModuleLayout;
import com.ralronex.ktfamilybc.home.layout.MainHomeTodayLiveModuleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding implementation for {@code fbc_fragment_bc_home.xml} layout file.
 */
public final class FragmentBcHomeBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Top-level view of the layout; bind requires it to be a ConstraintLayout, and getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView icTxtSort;

  @NonNull
  public final RoundConstraintLayout profilesContainer;

  @NonNull
  public final RoundTextView profilesEditBtn;

  @NonNull
  public final TextView profilesUpdateTimeTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final MainHomeTestModuleLayout testModule;

  @NonNull
  public final MainHomeTodayLiveModuleLayout todayLiveModule;

  public FragmentBcHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView headerBg, @NonNull ImageView icTxtSort,
      @NonNull RoundConstraintLayout profilesContainer, @NonNull RoundTextView profilesEditBtn,
      @NonNull TextView profilesUpdateTimeTv, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull MainHomeTestModuleLayout testModule,
      @NonNull MainHomeTodayLiveModuleLayout todayLiveModule) {
    this.root = rootView;
    this.emptyLayout = emptyLayout;
    this.headerBg = headerBg;
    this.icTxtSort = icTxtSort;
    this.profilesContainer = profilesContainer;
    this.profilesEditBtn = profilesEditBtn;
    this.profilesUpdateTimeTv = profilesUpdateTimeTv;
    this.scrollView = scrollView;
    this.smartLayout = smartLayout;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.testModule = testModule;
    this.todayLiveModule = todayLiveModule;
  }

  /**
   * Returns the stored root, so every call yields the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // while parent still supplies layout parameters. Adding the view by hand afterwards means bind
    // always receives that root. When attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fbc_fragment_bc_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast means a view found under the right id but of the wrong class throws
   * ClassCastException, not the missing-view error. rootView itself must be a ConstraintLayout for
   * the final cast.
   */
  @NonNull
  public static FragmentBcHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Only the first missing view in this order is reported: if tag1 and tag2 are both
    // absent, the message names tag1.
    missingId: {
      id = com.ralronex.ktfamilybc.R.id.emptyLayout;
      EmptyLayout emptyLayout = (EmptyLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.headerBg;
      ImageView headerBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.icTxtSort;
      ImageView icTxtSort = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icTxtSort == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.profilesContainer;
      RoundConstraintLayout profilesContainer = (RoundConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (profilesContainer == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.profilesEditBtn;
      RoundTextView profilesEditBtn = (RoundTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (profilesEditBtn == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.profilesUpdateTimeTv;
      TextView profilesUpdateTimeTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (profilesUpdateTimeTv == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.smartLayout;
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.tag1;
      TextView tag1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.tag2;
      TextView tag2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.testModule;
      MainHomeTestModuleLayout testModule = (MainHomeTestModuleLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (testModule == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.todayLiveModule;
      MainHomeTodayLiveModuleLayout todayLiveModule =
          (MainHomeTodayLiveModuleLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (todayLiveModule == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; returning here skips the error path below
      // the block.
      return new FragmentBcHomeBinding((ConstraintLayout) rootView, emptyLayout, headerBg, icTxtSort,
          profilesContainer, profilesEditBtn, profilesUpdateTimeTv, scrollView, smartLayout, tag1,
          tag2, testModule, todayLiveModule);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the message, and it throws Resources.NotFoundException if the
    // id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
