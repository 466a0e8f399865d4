/*
 * Binds the views of the select-permission screen layout: a close icon, two radio buttons with
 * their labels, and a save button. Either inflate overload, or a direct call to bind, leads to
 * bind, which finds the six children by ID, casts the root to ConstraintLayout and passes
 * everything to the constructor. Instances hold only final view references and no other state.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;

public final class SelectPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  /**
   * publicRadio and selfRadio are exposed as separate fields; nothing here groups them, so any
   * mutual exclusion between them comes from the layout or the caller.
   */
  @NonNull
  public final RadioButton publicRadio;

  @NonNull
  public final TextView publicTag;

  @NonNull
  public final RoundTextView saveBtn;

  @NonNull
  public final RadioButton selfRadio;

  @NonNull
  public final TextView selfTag;

  /**
   * Plain assignment of each reference; bind is the path that guarantees they all come from one
   * inflated tree.
   */
  public SelectPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull RadioButton publicRadio, @NonNull TextView publicTag,
      @NonNull RoundTextView saveBtn, @NonNull RadioButton selfRadio, @NonNull TextView selfTag) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.publicRadio = publicRadio;
    this.publicTag = publicTag;
    this.saveBtn = saveBtn;
    this.selfRadio = selfRadio;
    this.selfTag = selfTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off in the inflater call and done separately below, keeping the root's
    // layout parameters derived from parent either way.
    View root = inflater.inflate(R.layout.fbc_activity_select_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still holding that view's ID, which
    // the exception below turns into a name.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.publicRadio;
      RadioButton publicRadio = ViewBindings.findChildViewById(rootView, id);
      if (publicRadio == null) {
        break missingId;
      }

      id = R.id.publicTag;
      TextView publicTag = ViewBindings.findChildViewById(rootView, id);
      if (publicTag == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      RoundTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.selfRadio;
      RadioButton selfRadio = ViewBindings.findChildViewById(rootView, id);
      if (selfRadio == null) {
        break missingId;
      }

      id = R.id.selfTag;
      TextView selfTag = ViewBindings.findChildViewById(rootView, id);
      if (selfTag == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root itself is cast, not searched for.
      return new SelectPermissionBinding((ConstraintLayout) rootView, closeIV, publicRadio,
          publicTag, saveBtn, selfRadio, selfTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order, so a layout lacking both publicTag and
    // selfTag names publicTag.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
