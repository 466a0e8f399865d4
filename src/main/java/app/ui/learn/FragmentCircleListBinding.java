/*
 * Binds the circle list layout, which has a ConstraintLayout root holding an empty-state layout, a
 * RecyclerView and a refresh layout. inflate builds it and defers to bind, which resolves the
 * three children or throws naming the first one missing.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.view.EmptyLayout;
import com.ralronex.ktfamilybc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding implementation for {@code fbc_fragment_circle_list.xml} layout file.
 */
public final class FragmentCircleListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  public FragmentCircleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartLayout) {
    this.root = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not parent; the manual addView then attaches
    // it, and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fbc_fragment_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Checked in order emptyLayout, recyclerView, smartLayout; if recyclerView is missing,
    // smartLayout is never looked up and recyclerView is the id reported.
    missingId: {
      id = com.ralronex.ktfamilybc.R.id.emptyLayout;
      EmptyLayout emptyLayout = (EmptyLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.smartLayout;
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // All three views are present; the root cast requires rootView to be a ConstraintLayout.
      return new FragmentCircleListBinding((ConstraintLayout) rootView, emptyLayout, recyclerView,
          smartLayout);
    }
    // Reached only by a break; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
