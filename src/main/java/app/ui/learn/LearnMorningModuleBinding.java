/*
 * Binds the morning learning module layout, which is inflated straight into a parent the caller
 * supplies, and exposes eleven typed child views. inflate adds the layout's children to that
 * parent and then passes the parent to bind, so the parent becomes the binding's root. bind looks
 * up each child by id in a fixed order and builds the binding only when every lookup succeeds. The
 * first missing view ends the search with a NullPointerException that names its resource.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;

public final class LearnMorningModuleBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class, because after inflate it is whatever parent
   * the caller passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final ImageView planDayPrayBg;

  @NonNull
  public final RoundTextView planDayPrayState;

  @NonNull
  public final ConstraintLayout planItemContainer;

  @NonNull
  public final ImageView planMeditationBg;

  @NonNull
  public final RoundTextView planMeditationState;

  @NonNull
  public final ImageView planSmileBg;

  @NonNull
  public final RoundTextView planSmileState;

  @NonNull
  public final TextView setPlanMenu;

  @NonNull
  public final ImageView unSetPlanImage;

  /**
   * Stores the given views exactly as received, with no lookup or checks, so it relies on bind to
   * have resolved every one of them from rootView.
   */
  public LearnMorningModuleBinding(@NonNull View rootView,
      @NonNull RecyclerView daysRecyclerView, @NonNull TextView moduleName,
      @NonNull ImageView planDayPrayBg, @NonNull RoundTextView planDayPrayState,
      @NonNull ConstraintLayout planItemContainer, @NonNull ImageView planMeditationBg,
      @NonNull RoundTextView planMeditationState, @NonNull ImageView planSmileBg,
      @NonNull RoundTextView planSmileState, @NonNull TextView setPlanMenu,
      @NonNull ImageView unSetPlanImage) {
    this.rootView = rootView;
    this.daysRecyclerView = daysRecyclerView;
    this.moduleName = moduleName;
    this.planDayPrayBg = planDayPrayBg;
    this.planDayPrayState = planDayPrayState;
    this.planItemContainer = planItemContainer;
    this.planMeditationBg = planMeditationBg;
    this.planMeditationState = planMeditationState;
    this.planSmileBg = planSmileBg;
    this.planSmileState = planSmileState;
    this.setPlanMenu = setPlanMenu;
    this.unSetPlanImage = unSetPlanImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMorningModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail at once with
    // the message "parent" instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so they are already in the
    // parent when bind searches it. The view it returns is not kept.
    inflater.inflate(R.layout.fbc_layout_learn_morning_module, parent);
    return bind(parent);
  }

  @NonNull
  public static LearnMorningModuleBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labelled block and skips every later lookup
    // and the constructor. The code after the block runs only after such a break, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.daysRecyclerView;
      // Searches only the children of rootView, not rootView itself. If a view with this id has a
      // different type, the generic assignment throws ClassCastException instead of returning
      // null.
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.moduleName;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.planDayPrayBg;
      ImageView planDayPrayBg = ViewBindings.findChildViewById(rootView, id);
      if (planDayPrayBg == null) {
        break missingId;
      }

      id = R.id.planDayPrayState;
      RoundTextView planDayPrayState = ViewBindings.findChildViewById(rootView, id);
      if (planDayPrayState == null) {
        break missingId;
      }

      id = R.id.planItemContainer;
      ConstraintLayout planItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (planItemContainer == null) {
        break missingId;
      }

      id = R.id.planMeditationBg;
      ImageView planMeditationBg = ViewBindings.findChildViewById(rootView, id);
      if (planMeditationBg == null) {
        break missingId;
      }

      id = R.id.planMeditationState;
      RoundTextView planMeditationState = ViewBindings.findChildViewById(rootView, id);
      if (planMeditationState == null) {
        break missingId;
      }

      id = R.id.planSmileBg;
      ImageView planSmileBg = ViewBindings.findChildViewById(rootView, id);
      if (planSmileBg == null) {
        break missingId;
      }

      id = R.id.planSmileState;
      RoundTextView planSmileState = ViewBindings.findChildViewById(rootView, id);
      if (planSmileState == null) {
        break missingId;
      }

      id = R.id.setPlanMenu;
      TextView setPlanMenu = ViewBindings.findChildViewById(rootView, id);
      if (setPlanMenu == null) {
        break missingId;
      }

      id = R.id.unSetPlanImage;
      ImageView unSetPlanImage = ViewBindings.findChildViewById(rootView, id);
      if (unSetPlanImage == null) {
        break missingId;
      }

      return new LearnMorningModuleBinding(rootView, daysRecyclerView, moduleName, planDayPrayBg,
          planDayPrayState, planItemContainer, planMeditationBg, planMeditationState, planSmileBg,
          planSmileState, setPlanMenu, unSetPlanImage);
    }
    // For example, if the first eight lookups succeed and planSmileState is missing, id holds
    // R.id.planSmileState here and the message ends with its full resource name. setPlanMenu and
    // unSetPlanImage are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
