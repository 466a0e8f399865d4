/*
 * Holds typed references to the views of the audio record dialog layout, so callers reach them as
 * fields instead of repeating ID lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an existing root to bind. Both paths end in bind, which resolves
 * twelve child views, casts the root, and hands all of them to the constructor. The object keeps
 * no state beyond these final references, which point into whatever view tree bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.common.widget.CircleProgressView;
import com.ralronex.ktfamilybc.R;

public final class AudioRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed RoundConstraintLayout because bind casts the root view to that
   * class; getRoot returns it.
   */
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audioContainer;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView audioPlayTv;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ImageView recordConfirm;

  @NonNull
  public final ConstraintLayout recordContainer;

  @NonNull
  public final ImageView recordDelete;

  @NonNull
  public final TextView recordDuration;

  @NonNull
  public final CircleProgressView recordProgressView;

  @NonNull
  public final RoundImageView recordStart;

  @NonNull
  public final TextView recordStateText;

  @NonNull
  public final RoundTextView recordTipsText;

  /**
   * Only stores the references and checks nothing, so a caller other than bind is responsible for
   * passing views that belong to the same layout.
   */
  public AudioRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout audioContainer, @NonNull ImageView audioPlayIv,
      @NonNull TextView audioPlayTv, @NonNull ImageView closeIV, @NonNull ImageView recordConfirm,
      @NonNull ConstraintLayout recordContainer, @NonNull ImageView recordDelete,
      @NonNull TextView recordDuration, @NonNull CircleProgressView recordProgressView,
      @NonNull RoundImageView recordStart, @NonNull TextView recordStateText,
      @NonNull RoundTextView recordTipsText) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.audioPlayIv = audioPlayIv;
    this.audioPlayTv = audioPlayTv;
    this.closeIV = closeIV;
    this.recordConfirm = recordConfirm;
    this.recordContainer = recordContainer;
    this.recordDelete = recordDelete;
    this.recordDuration = recordDuration;
    this.recordProgressView = recordProgressView;
    this.recordStart = recordStart;
    this.recordStateText = recordStateText;
    this.recordTipsText = recordTipsText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachment off lets the inflater build layout parameters
    // that suit that parent; attaching stays a separate, explicit addView step below.
    View root = inflater.inflate(R.layout.fbc_dialog_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, and the first view not found breaks out
    // of this block, so id still holds that view's ID when the exception is built below.
    // audioContainer is checked first, so a layout lacking both it and recordTipsText reports
    // audioContainer.
    missingId: {
      id = R.id.audioContainer;
      // The result is assigned to a typed local, so a view with this ID but of an incompatible
      // class fails with a ClassCastException here instead of producing a binding.
      ConstraintLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.audioPlayIv;
      ImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.audioPlayTv;
      TextView audioPlayTv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayTv == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.recordConfirm;
      ImageView recordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (recordConfirm == null) {
        break missingId;
      }

      id = R.id.recordContainer;
      ConstraintLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.recordDelete;
      ImageView recordDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordDelete == null) {
        break missingId;
      }

      id = R.id.recordDuration;
      TextView recordDuration = ViewBindings.findChildViewById(rootView, id);
      if (recordDuration == null) {
        break missingId;
      }

      id = R.id.recordProgressView;
      CircleProgressView recordProgressView = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressView == null) {
        break missingId;
      }

      id = R.id.recordStart;
      RoundImageView recordStart = ViewBindings.findChildViewById(rootView, id);
      if (recordStart == null) {
        break missingId;
      }

      id = R.id.recordStateText;
      TextView recordStateText = ViewBindings.findChildViewById(rootView, id);
      if (recordStateText == null) {
        break missingId;
      }

      id = R.id.recordTipsText;
      RoundTextView recordTipsText = ViewBindings.findChildViewById(rootView, id);
      if (recordTipsText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is not looked up, only cast, so
      // bind requires a RoundConstraintLayout root.
      return new AudioRecordBinding((RoundConstraintLayout) rootView, audioContainer, audioPlayIv,
          audioPlayTv, closeIV, recordConfirm, recordContainer, recordDelete, recordDuration,
          recordProgressView, recordStart, recordStateText, recordTipsText);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so a missing
    // recordStart view yields a message ending in id/recordStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
