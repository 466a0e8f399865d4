/*
 * Binds the views of the unread-message list screen: a close icon, an empty-state view, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads delegate to bind, which finds the
 * four children by ID, casts the root to ConstraintLayout and passes everything to the
 * constructor.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.commonlib.view.EmptyLayout;
import com.ralronex.ktfamilybc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UnreadMsgListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * The list view for the messages; bind only confirms it exists and is a RecyclerView, leaving
   * adapter and layout manager setup to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Assigns the references without checking them; bind performs the lookups that guarantee they
   * are present.
   */
  public UnreadMsgListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreadMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, so the root stays detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreadMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so addView below is the only way the root joins parent.
    View root = inflater.inflate(R.layout.fbc_activity_unread_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreadMsgListBinding bind(@NonNull View rootView) {
    int id;
    // Checks closeIV, emptyLayout, recyclerView and smartLayout in that order; the first missing
    // one breaks out with its ID left in id.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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

      // Reached only when all four lookups succeed; the root is cast to ConstraintLayout rather
      // than looked up.
      return new UnreadMsgListBinding((ConstraintLayout) rootView, closeIV, emptyLayout,
          recyclerView, smartLayout);
    }
    // Converts the ID of the first missing view into its resource name, so a layout without
    // emptyLayout yields a message ending in id/emptyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
