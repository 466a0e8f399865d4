/*
 * Holds typed references to the views of the my-consultation fragment layout, among them a
 * collapsing app bar, an EmptyLayout, a SmartRefreshLayout, a ViewPager2 and two RecyclerViews.
 * Inflation goes through the three-argument inflate, which inflates unattached, optionally adds
 * the root to the parent, and passes it to bind. bind looks up fifteen required children in a
 * fixed order. It either builds the binding from all of them or throws on the first one it cannot
 * find.
 */
package consultation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldemex.commonlib.view.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralronex.baselib.widget.roundview.RoundFrameLayout;
import com.ralronex.consultation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@code cs_fragment_my_consultation.xml}.
 */
public final class MyConsultationBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a different root type in the layout
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundFrameLayout allConsultationFlag;

  @NonNull
  public final TextView allConsultationTag;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final CoordinatorLayout homeCoordinatorLayout;

  @NonNull
  public final FrameLayout myProfileBottom;

  @NonNull
  public final TextView myProfileBottomText;

  @NonNull
  public final TextView myProfileTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * This is a second RecyclerView, separate from recyclerView. Each is found by its own id, so
   * exchanging their ids in the layout still compiles and binds without error.
   */
  @NonNull
  public final RecyclerView todayConsultationIndicator;

  @NonNull
  public final TextView todayConsultationTag;

  @NonNull
  public final ViewPager2 todayConsultationViewPager;

  /**
   * Takes sixteen views in field order, and bind passes them by position. Several neighbours share
   * a type, such as myProfileBottomText and myProfileTop, so a swapped pair still compiles and
   * only shows up as the wrong views at runtime.
   */
  public MyConsultationBinding(@NonNull ConstraintLayout root,
      @NonNull RoundFrameLayout allConsultationFlag, @NonNull TextView allConsultationTag,
      @NonNull AppBarLayout appbar, @NonNull ImageView bgImage,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull EmptyLayout emptyLayout,
      @NonNull CoordinatorLayout homeCoordinatorLayout, @NonNull FrameLayout myProfileBottom,
      @NonNull TextView myProfileBottomText, @NonNull TextView myProfileTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartLayout,
      @NonNull RecyclerView todayConsultationIndicator, @NonNull TextView todayConsultationTag,
      @NonNull ViewPager2 todayConsultationViewPager) {
    this.root = root;
    this.allConsultationFlag = allConsultationFlag;
    this.allConsultationTag = allConsultationTag;
    this.appbar = appbar;
    this.bgImage = bgImage;
    this.collapsingLayout = collapsingLayout;
    this.emptyLayout = emptyLayout;
    this.homeCoordinatorLayout = homeCoordinatorLayout;
    this.myProfileBottom = myProfileBottom;
    this.myProfileBottomText = myProfileBottomText;
    this.myProfileTop = myProfileTop;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.todayConsultationIndicator = todayConsultationIndicator;
    this.todayConsultationTag = todayConsultationTag;
    this.todayConsultationViewPager = todayConsultationViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Callers always choose parent and attachToParent here; with attachToParent true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static MyConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so a given parent only supplies layout params. Attaching
    // separately keeps the returned view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.cs_fragment_my_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyConsultationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that was
    // searched for. That skips the return and lands on the throw, so the reported view is always
    // the first missing one in the order below.
    missingId: {
      id = R.id.allConsultationFlag;
      RoundFrameLayout allConsultationFlag = ViewBindings.findChildViewById(rootView, id);
      if (allConsultationFlag == null) {
        break missingId;
      }

      id = R.id.allConsultationTag;
      TextView allConsultationTag = ViewBindings.findChildViewById(rootView, id);
      if (allConsultationTag == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The resource id is underscored while the field is camel case, so searching the layout for
      // homeCoordinatorLayout will not find this view.
      id = R.id.home_coordinator_layout;
      CoordinatorLayout homeCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.myProfileBottom;
      FrameLayout myProfileBottom = ViewBindings.findChildViewById(rootView, id);
      if (myProfileBottom == null) {
        break missingId;
      }

      id = R.id.myProfileBottomText;
      TextView myProfileBottomText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileBottomText == null) {
        break missingId;
      }

      id = R.id.myProfileTop;
      TextView myProfileTop = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.todayConsultationIndicator;
      RecyclerView todayConsultationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (todayConsultationIndicator == null) {
        break missingId;
      }

      // Example: if the layout drops todayConsultationTag, bind passes thirteen checks and fails
      // the fourteenth here. The message then names todayConsultationTag, and
      // todayConsultationViewPager is never checked.
      id = R.id.todayConsultationTag;
      TextView todayConsultationTag = ViewBindings.findChildViewById(rootView, id);
      if (todayConsultationTag == null) {
        break missingId;
      }

      id = R.id.todayConsultationViewPager;
      ViewPager2 todayConsultationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (todayConsultationViewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; the root is never searched for, only
      // cast.
      return new MyConsultationBinding((ConstraintLayout) rootView, allConsultationFlag,
          allConsultationTag, appbar, bgImage, collapsingLayout, emptyLayout, homeCoordinatorLayout,
          myProfileBottom, myProfileBottomText, myProfileTop, recyclerView, smartLayout,
          todayConsultationIndicator, todayConsultationTag, todayConsultationViewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
