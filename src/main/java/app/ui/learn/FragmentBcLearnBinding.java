/*
 * Gives typed access to the views of the learn screen layout: a background image, an entrance
 * image, a class list, a selector text, two frame containers, a background view and an empty-state
 * layout. inflate creates the layout and calls bind. bind resolves all eight children by id and
 * either builds the binding or throws, naming the first view it could not find.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.view.EmptyLayout;
import com.ralronex.ktfamilybc.R;

/**
 * A view binding implementation for {@code fbc_fragment_bc_learn.xml} layout file.
 */
public final class FragmentBcLearnBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Layout root; bind casts rootView to ConstraintLayout, so any other root class fails there.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView circleEntrance;

  @NonNull
  public final FrameLayout classDetailContainer;

  @NonNull
  public final FrameLayout classDialogContainer;

  @NonNull
  public final RecyclerView classRecycleView;

  @NonNull
  public final TextView classSelectTv;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView learnBG;

  /**
   * Assigns the given views unchanged; no lookups or checks happen here.
   */
  public FragmentBcLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleEntrance, @NonNull FrameLayout classDetailContainer,
      @NonNull FrameLayout classDialogContainer, @NonNull RecyclerView classRecycleView,
      @NonNull TextView classSelectTv, @NonNull View dialogBackground,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView learnBG) {
    this.root = rootView;
    this.circleEntrance = circleEntrance;
    this.classDetailContainer = classDetailContainer;
    this.classDialogContainer = classDialogContainer;
    this.classRecycleView = classRecycleView;
    this.classSelectTv = classSelectTv;
    this.dialogBackground = dialogBackground;
    this.emptyLayout = emptyLayout;
    this.learnBG = learnBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBcLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs, while parent
    // still provides layout parameters. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fbc_fragment_bc_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first one that comes back null ends the search; the
   * later views are never searched.
   */
  @NonNull
  public static FragmentBcLearnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is always written just before each search, so after a break it still holds the failed
    // view's id for the message.
    missingId: {
      id = com.ralronex.ktfamilybc.R.id.circleEntrance;
      ImageView circleEntrance = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (circleEntrance == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.classDetailContainer;
      FrameLayout classDetailContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (classDetailContainer == null) {
        break missingId;
      }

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

      id = com.ralronex.ktfamilybc.R.id.classSelectTv;
      TextView classSelectTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (classSelectTv == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.dialogBackground;
      // Declared as a plain View, so no cast is made and the layout may give this id any view
      // class.
      View dialogBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.emptyLayout;
      EmptyLayout emptyLayout = (EmptyLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.learnBG;
      ImageView learnBG = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (learnBG == null) {
        break missingId;
      }

      // Reached only if all eight views were found.
      return new FragmentBcLearnBinding((ConstraintLayout) rootView, circleEntrance,
          classDetailContainer, classDialogContainer, classRecycleView, classSelectTv,
          dialogBackground, emptyLayout, learnBG);
    }
    // Only the break path arrives here; the resource name makes the message readable, and an
    // unknown id makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
