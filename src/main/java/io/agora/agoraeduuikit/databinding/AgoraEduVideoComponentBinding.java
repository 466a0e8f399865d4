/*
 * Binds the agora_edu_video_component layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up thirteen child views by ID and also uses
 * the root itself as cardView. The first ID it cannot find stops the lookup with an exception
 * naming that ID. Callers keep the returned instance and reach each view through its final public
 * fields, so the lookups run once per bind.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.agora.edu.component.FcrHandWavingComponent;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgoraEduVideoComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView audioIc;

  @NonNull
  public final RelativeLayout audioIcContainer;

  @NonNull
  public final AppCompatImageView boardGrantedIc;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so cardView and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final LinearLayout fcrNotVideoPlaceholderLayout;

  @NonNull
  public final AppCompatImageView fcrVideoPlaceholder;

  @NonNull
  public final FcrHandWavingComponent handWavingComponent;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout optionsLayout;

  @NonNull
  public final LinearLayout trophyLayout;

  @NonNull
  public final AppCompatTextView trophyText;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatImageView videoIc;

  @NonNull
  public final RelativeLayout videoNameLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private AgoraEduVideoComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView audioIc, @NonNull RelativeLayout audioIcContainer,
      @NonNull AppCompatImageView boardGrantedIc, @NonNull RelativeLayout cardView,
      @NonNull LinearLayout fcrNotVideoPlaceholderLayout,
      @NonNull AppCompatImageView fcrVideoPlaceholder,
      @NonNull FcrHandWavingComponent handWavingComponent, @NonNull TextView nameText,
      @NonNull RelativeLayout optionsLayout, @NonNull LinearLayout trophyLayout,
      @NonNull AppCompatTextView trophyText, @NonNull FrameLayout videoContainer,
      @NonNull AppCompatImageView videoIc, @NonNull RelativeLayout videoNameLayout) {
    this.rootView = rootView;
    this.audioIc = audioIc;
    this.audioIcContainer = audioIcContainer;
    this.boardGrantedIc = boardGrantedIc;
    this.cardView = cardView;
    this.fcrNotVideoPlaceholderLayout = fcrNotVideoPlaceholderLayout;
    this.fcrVideoPlaceholder = fcrVideoPlaceholder;
    this.handWavingComponent = handWavingComponent;
    this.nameText = nameText;
    this.optionsLayout = optionsLayout;
    this.trophyLayout = trophyLayout;
    this.trophyText = trophyText;
    this.videoContainer = videoContainer;
    this.videoIc = videoIc;
    this.videoNameLayout = videoNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduVideoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent LayoutParams are built for the root until a caller
    // adds it to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are turned into LayoutParams for that
    // parent type. attachToRoot is forced to false so inflate returns the root rather than the
    // parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.agora_edu_video_component, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduVideoComponentBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup attempted, so after a break it names the view that
    // was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below. The return inside the block
    // runs only when all thirteen lookups succeed.
    missingId: {
      id = R.id.audio_ic;
      // findChildViewById searches the children of rootView. The cast assumes the layout declares
      // this ID on an AppCompatImageView; any other type throws ClassCastException instead of the
      // missing-view exception.
      AppCompatImageView audioIc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioIc == null) {
        break missingId;
      }

      id = R.id.audio_ic_container;
      RelativeLayout audioIcContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioIcContainer == null) {
        break missingId;
      }

      id = R.id.boardGranted_ic;
      AppCompatImageView boardGrantedIc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (boardGrantedIc == null) {
        break missingId;
      }

      // The root itself serves as cardView, so it needs no null check. The cast throws
      // ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.fcr_not_video_placeholder_layout;
      LinearLayout fcrNotVideoPlaceholderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fcrNotVideoPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.fcr_video_placeholder;
      AppCompatImageView fcrVideoPlaceholder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fcrVideoPlaceholder == null) {
        break missingId;
      }

      id = R.id.hand_waving_component;
      FcrHandWavingComponent handWavingComponent = (FcrHandWavingComponent) ViewBindings.findChildViewById(rootView, id);
      if (handWavingComponent == null) {
        break missingId;
      }

      id = R.id.name_Text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.options_Layout;
      RelativeLayout optionsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.trophy_Layout;
      LinearLayout trophyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (trophyLayout == null) {
        break missingId;
      }

      id = R.id.trophy_Text;
      AppCompatTextView trophyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (trophyText == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_ic;
      AppCompatImageView videoIc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIc == null) {
        break missingId;
      }

      id = R.id.videoName_Layout;
      RelativeLayout videoNameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoNameLayout == null) {
        break missingId;
      }

      return new AgoraEduVideoComponentBinding((RelativeLayout) rootView, audioIc, audioIcContainer,
          boardGrantedIc, cardView, fcrNotVideoPlaceholderLayout, fcrVideoPlaceholder,
          handWavingComponent, nameText, optionsLayout, trophyLayout, trophyText, videoContainer,
          videoIc, videoNameLayout);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:id/entry. For example, a missing video_ic gives a message ending in id/video_ic
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view, which is what makes
    // the @NonNull fields hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
