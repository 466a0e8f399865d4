/*
 * Gives typed access to the views of the class fragment layout: a refresh container, a tab bar, an
 * empty-state view and several learning module sections. Callers inflate the layout with the
 * three-argument inflate, or wrap a root they already hold with bind. Both routes go through bind,
 * which finds eleven child views by ID and casts the root to ConstraintLayout. No single-argument
 * inflate exists here, so a caller always passes a parent, possibly null, and an attach flag.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.commonlib.view.EmptyLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.learn.layout.LearnAiSparringLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnLiveModuleLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnLiveModuleLayout2;
import com.ralronex.ktfamilybc.learn.layout.LearnMorningModuleLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnTestModuleLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnVideoModuleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BcClassFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind obtains it by casting the view it receives, not
   * by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LearnAiSparringLayout aiModule;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LearnLiveModuleLayout liveModule;

  @NonNull
  public final LearnMorningModuleLayout meditationModule;

  @NonNull
  public final LinearLayoutCompat one2oneContainer;

  /**
   * Declared as a plain View, so bind accepts any view class carrying this ID; only its presence
   * is checked.
   */
  @NonNull
  public final View one2oneDivider;

  @NonNull
  public final LearnLiveModuleLayout2 one2oneModule;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LearnTestModuleLayout testModule;

  @NonNull
  public final TabLayout turnTabLayout;

  @NonNull
  public final LearnVideoModuleLayout videoModule;

  /**
   * Stores the twelve references as given; no lookup or validation happens here, which is why bind
   * does all the checking first.
   */
  public BcClassFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LearnAiSparringLayout aiModule, @NonNull EmptyLayout emptyLayout,
      @NonNull LearnLiveModuleLayout liveModule,
      @NonNull LearnMorningModuleLayout meditationModule,
      @NonNull LinearLayoutCompat one2oneContainer, @NonNull View one2oneDivider,
      @NonNull LearnLiveModuleLayout2 one2oneModule, @NonNull SmartRefreshLayout smartLayout,
      @NonNull LearnTestModuleLayout testModule, @NonNull TabLayout turnTabLayout,
      @NonNull LearnVideoModuleLayout videoModule) {
    this.rootView = rootView;
    this.aiModule = aiModule;
    this.emptyLayout = emptyLayout;
    this.liveModule = liveModule;
    this.meditationModule = meditationModule;
    this.one2oneContainer = one2oneContainer;
    this.one2oneDivider = one2oneDivider;
    this.one2oneModule = one2oneModule;
    this.smartLayout = smartLayout;
    this.testModule = testModule;
    this.turnTabLayout = turnTabLayout;
    this.videoModule = videoModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BcClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to derive layout parameters; attachment is always
    // off at this call and happens, if requested, through addView next.
    View root = inflater.inflate(R.layout.fbc_fragment_bc_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcClassFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, from aiModule to videoModule, and the first one that returns
    // null leaves the block with id still set to that view's ID.
    missingId: {
      id = R.id.aiModule;
      LearnAiSparringLayout aiModule = ViewBindings.findChildViewById(rootView, id);
      if (aiModule == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.liveModule;
      LearnLiveModuleLayout liveModule = ViewBindings.findChildViewById(rootView, id);
      if (liveModule == null) {
        break missingId;
      }

      id = R.id.meditationModule;
      LearnMorningModuleLayout meditationModule = ViewBindings.findChildViewById(rootView, id);
      if (meditationModule == null) {
        break missingId;
      }

      id = R.id.one2oneContainer;
      // Typed LinearLayoutCompat, so a view with this ID of an incompatible class fails the
      // assignment with a ClassCastException rather than a missing-view error.
      LinearLayoutCompat one2oneContainer = ViewBindings.findChildViewById(rootView, id);
      if (one2oneContainer == null) {
        break missingId;
      }

      id = R.id.one2oneDivider;
      View one2oneDivider = ViewBindings.findChildViewById(rootView, id);
      if (one2oneDivider == null) {
        break missingId;
      }

      id = R.id.one2oneModule;
      LearnLiveModuleLayout2 one2oneModule = ViewBindings.findChildViewById(rootView, id);
      if (one2oneModule == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.testModule;
      LearnTestModuleLayout testModule = ViewBindings.findChildViewById(rootView, id);
      if (testModule == null) {
        break missingId;
      }

      id = R.id.turnTabLayout;
      TabLayout turnTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnTabLayout == null) {
        break missingId;
      }

      id = R.id.videoModule;
      LearnVideoModuleLayout videoModule = ViewBindings.findChildViewById(rootView, id);
      if (videoModule == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new BcClassFragmentBinding((ConstraintLayout) rootView, aiModule, emptyLayout,
          liveModule, meditationModule, one2oneContainer, one2oneDivider, one2oneModule,
          smartLayout, testModule, turnTabLayout, videoModule);
    }
    // The message carries the full resource name of the first missing ID, so a layout without
    // turnTabLayout reports that name even if videoModule is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
