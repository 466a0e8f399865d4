/*
 * Holds typed references to the views of the consultation detail layout, so callers reach them as
 * fields instead of repeated lookups. Either inflate overload builds the view tree unattached and
 * passes its root to bind. bind finds each required child by id, wraps the detailView child in a
 * nested TeacherCaseBinding, and hands all of them to the constructor. When any required child is
 * absent, bind stops at the first one and throws rather than returning a partly filled binding.
 */
package consultation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ralronex.baselib.widget.roundview.RoundFrameLayout;
import com.ralronex.consultation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@code cs_activity_consultation_detail.xml}.
 */
public final class ConsultationDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose root has another type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundFrameLayout allConsultationFlag;

  @NonNull
  public final TextView allConsultationTag;

  @NonNull
  public final ImageView back;

  /**
   * This is a nested binding rather than a raw view, so the teacher block's children are reached
   * through it, for example detailView.teacherName.
   */
  @NonNull
  public final TeacherCaseBinding detailView;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final CoordinatorLayout homeCoordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  public ConsultationDetailBinding(@NonNull ConstraintLayout root,
      @NonNull RoundFrameLayout allConsultationFlag, @NonNull TextView allConsultationTag,
      @NonNull ImageView back, @NonNull TeacherCaseBinding detailView,
      @NonNull AppBarLayout homeAppBar, @NonNull CoordinatorLayout homeCoordinatorLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartLayout) {
    this.root = root;
    this.allConsultationFlag = allConsultationFlag;
    this.allConsultationTag = allConsultationTag;
    this.back = back;
    this.detailView = detailView;
    this.homeAppBar = homeAppBar;
    this.homeCoordinatorLayout = homeCoordinatorLayout;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the inflater has no container to turn the root's layout attributes into
   * layout params.
   */
  @NonNull
  public static ConsultationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. A given parent still supplies layout params, and
    // attaching separately below keeps the returned view the layout's own root instead of the
    // parent.
    View root = inflater.inflate(R.layout.cs_activity_consultation_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for, which skips the return and reaches the throw. Lookups run in the order shown, so if
    // back and recyclerView are both absent, the error names back.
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

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.detailView;
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }
      // This runs before home_app_bar is checked. A child missing inside the detailView block
      // therefore throws from TeacherCaseBinding.bind naming that child, even when later top-level
      // views are also absent.
      TeacherCaseBinding binding_detailView = TeacherCaseBinding.bind(detailView);

      id = R.id.home_app_bar;
      AppBarLayout homeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBar == null) {
        break missingId;
      }

      id = R.id.home_coordinator_layout;
      CoordinatorLayout homeCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCoordinatorLayout == null) {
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

      return new ConsultationDetailBinding((ConstraintLayout) rootView, allConsultationFlag,
          allConsultationTag, back, binding_detailView, homeAppBar, homeCoordinatorLayout,
          recyclerView, smartLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
