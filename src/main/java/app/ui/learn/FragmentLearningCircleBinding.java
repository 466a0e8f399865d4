/*
 * Exposes typed references to the learning circle screen: total and class tabs with their
 * indicator views, a ViewPager2, a class list with its dialog container and background, a refresh
 * layout, an empty-state layout, a title, the current user's avatar, and an unread-message notice
 * with its count and avatar. inflate builds the layout and passes its root to bind. bind searches
 * for fifteen children in a fixed order. It returns a binding only if every one is present, and
 * otherwise throws naming the first missing id. Instances keep no mutable state.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weldemex.commonlib.view.EmptyLayout;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundLinearLayout;
import com.ralronex.ktfamilybc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding implementation for {@code fbc_fragment_learning_circle.xml} layout file.
 */
public final class FragmentLearningCircleBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Top-level view; must be a ConstraintLayout because bind casts rootView to it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout classDialogContainer;

  @NonNull
  public final RecyclerView classRecycleView;

  @NonNull
  public final TextView classTab;

  @NonNull
  public final View classTabIndicator;

  @NonNull
  public final RoundImageView curUserAvatar;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ViewPager2 fragmentViewPager2;

  @NonNull
  public final TextView learningCircleTitle;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView totalTab;

  @NonNull
  public final View totalTabIndicator;

  @NonNull
  public final TextView unreadMsgCount;

  @NonNull
  public final RoundLinearLayout unreadMsgNotice;

  @NonNull
  public final RoundImageView unreadMsgUserAvatar;

  public FragmentLearningCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout classDialogContainer, @NonNull RecyclerView classRecycleView,
      @NonNull TextView classTab, @NonNull View classTabIndicator,
      @NonNull RoundImageView curUserAvatar, @NonNull View dialogBackground,
      @NonNull EmptyLayout emptyLayout, @NonNull ViewPager2 fragmentViewPager2,
      @NonNull TextView learningCircleTitle, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView totalTab, @NonNull View totalTabIndicator,
      @NonNull TextView unreadMsgCount, @NonNull RoundLinearLayout unreadMsgNotice,
      @NonNull RoundImageView unreadMsgUserAvatar) {
    this.root = rootView;
    this.classDialogContainer = classDialogContainer;
    this.classRecycleView = classRecycleView;
    this.classTab = classTab;
    this.classTabIndicator = classTabIndicator;
    this.curUserAvatar = curUserAvatar;
    this.dialogBackground = dialogBackground;
    this.emptyLayout = emptyLayout;
    this.fragmentViewPager2 = fragmentViewPager2;
    this.learningCircleTitle = learningCircleTitle;
    this.smartLayout = smartLayout;
    this.totalTab = totalTab;
    this.totalTabIndicator = totalTabIndicator;
    this.unreadMsgCount = unreadMsgCount;
    this.unreadMsgNotice = unreadMsgNotice;
    this.unreadMsgUserAvatar = unreadMsgUserAvatar;
  }

  /**
   * Always returns the same root stored by the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLearningCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated layout root is returned even when a parent is given,
    // and parent still supplies layout parameters. When attachToParent is true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fbc_fragment_learning_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed cast throws ClassCastException if the view under an id has another class, which is
   * a different failure from a missing view.
   */
  @NonNull
  public static FragmentLearningCircleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup writes id first, so a break carries the id of the view that failed. Views are
    // checked in the listed order, for example a layout lacking both totalTab and unreadMsgCount
    // reports totalTab.
    missingId: {
      id = com.ralronex.ktfamilybc.R.id.classDialogContainer;
      FrameLayout classDialogContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (classDialogContainer == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.classRecycleView;
      RecyclerView classRecycleView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (classRecycleView == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.classTab;
      TextView classTab = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (classTab == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.classTabIndicator;
      // Kept as a plain View with no cast, so any view class under this id is accepted; the same
      // holds for dialogBackground and totalTabIndicator below.
      View classTabIndicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (classTabIndicator == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.curUserAvatar;
      RoundImageView curUserAvatar = (RoundImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (curUserAvatar == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.dialogBackground;
      // The lookup searches by id only, so this view only has to exist somewhere under rootView,
      // not in any given position.
      View dialogBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.emptyLayout;
      EmptyLayout emptyLayout = (EmptyLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.fragmentViewPager2;
      ViewPager2 fragmentViewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewPager2 == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.learningCircleTitle;
      TextView learningCircleTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (learningCircleTitle == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.smartLayout;
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.totalTab;
      TextView totalTab = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalTab == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.totalTabIndicator;
      // Like classTabIndicator, stored as a plain View without a cast.
      View totalTabIndicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalTabIndicator == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.unreadMsgCount;
      TextView unreadMsgCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgCount == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.unreadMsgNotice;
      RoundLinearLayout unreadMsgNotice = (RoundLinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNotice == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.unreadMsgUserAvatar;
      RoundImageView unreadMsgUserAvatar = (RoundImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgUserAvatar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views.
      return new FragmentLearningCircleBinding((ConstraintLayout) rootView, classDialogContainer,
          classRecycleView, classTab, classTabIndicator, curUserAvatar, dialogBackground,
          emptyLayout, fragmentViewPager2, learningCircleTitle, smartLayout, totalTab,
          totalTabIndicator, unreadMsgCount, unreadMsgNotice, unreadMsgUserAvatar);
    }
    // Only a break reaches this point; getResourceName converts the id into a name for the
    // message, and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
