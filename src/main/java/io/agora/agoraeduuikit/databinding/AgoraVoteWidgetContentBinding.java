/*
 * Binds the child views of the agora_vote_widget_content layout to typed public fields, so callers
 * can reach them without doing their own lookups. Callers either call inflate, which builds the
 * view tree and then delegates to bind, or pass an already inflated tree straight to bind. bind
 * looks up seventeen child ids in a fixed order and creates an instance only when every one is
 * found. All fields are final and set once in the private constructor, so a binding always refers
 * to the views of a single tree.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgoraVoteWidgetContentBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to ConstraintLayout only after every child
   * lookup succeeds, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatImageView decrementImg;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView incrementImg;

  @NonNull
  public final AppCompatImageView multiImg;

  @NonNull
  public final AppCompatTextView multiText;

  @NonNull
  public final AppCompatImageView singleImg;

  @NonNull
  public final AppCompatTextView singleText;

  @NonNull
  public final View titleBg;

  @NonNull
  public final AppCompatTextView vote;

  @NonNull
  public final AppCompatButton voteBtn;

  @NonNull
  public final RecyclerView voteChoices;

  @NonNull
  public final AppCompatTextView voteSelectionMode;

  @NonNull
  public final ConstraintLayout voteSelectionModeLayout;

  @NonNull
  public final ConstraintLayout voteTileLayout;

  @NonNull
  public final AppCompatEditText voteTitleEdit;

  @NonNull
  public final AppCompatTextView voteTitleText;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked to be
   * non-null.
   */
  private AgoraVoteWidgetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull AppCompatImageView decrementImg,
      @NonNull View divider, @NonNull AppCompatImageView incrementImg,
      @NonNull AppCompatImageView multiImg, @NonNull AppCompatTextView multiText,
      @NonNull AppCompatImageView singleImg, @NonNull AppCompatTextView singleText,
      @NonNull View titleBg, @NonNull AppCompatTextView vote, @NonNull AppCompatButton voteBtn,
      @NonNull RecyclerView voteChoices, @NonNull AppCompatTextView voteSelectionMode,
      @NonNull ConstraintLayout voteSelectionModeLayout,
      @NonNull ConstraintLayout voteTileLayout, @NonNull AppCompatEditText voteTitleEdit,
      @NonNull AppCompatTextView voteTitleText) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.decrementImg = decrementImg;
    this.divider = divider;
    this.incrementImg = incrementImg;
    this.multiImg = multiImg;
    this.multiText = multiText;
    this.singleImg = singleImg;
    this.singleText = singleText;
    this.titleBg = titleBg;
    this.vote = vote;
    this.voteBtn = voteBtn;
    this.voteChoices = voteChoices;
    this.voteSelectionMode = voteSelectionMode;
    this.voteSelectionModeLayout = voteSelectionModeLayout;
    this.voteTileLayout = voteTileLayout;
    this.voteTitleEdit = voteTitleEdit;
    this.voteTitleText = voteTitleText;
  }

  /**
   * Returns the view that was passed to bind; adding it to a hierarchy brings every bound child
   * along with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes get no parent to build layout
   * params from; the caller sets params or accepts the container's defaults when adding the view.
   */
  @NonNull
  public static AgoraVoteWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraVoteWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent is used only to build the
    // root's layout params, and the explicit addView below does the attaching, so the inflated
    // view returned is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.agora_vote_widget_content, parent, false);
    // A true flag needs a non-null parent; with a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child id is missing the exception is thrown while the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Takes any view whose tree already holds the layout's children; findChildViewById searches the
   * root's descendants, not the root itself.
   */
  @NonNull
  public static AgoraVoteWidgetContentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its id names it in the error.
    int id;
    // Every failed lookup leaves this labelled block with break; reaching its return means all
    // seventeen views were found.
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, with
      // close_Img present and decrement_Img absent, id still holds R.id.decrement_Img at the
      // break, and that name goes into the message.
      id = R.id.close_Img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.decrement_Img;
      AppCompatImageView decrementImg = ViewBindings.findChildViewById(rootView, id);
      if (decrementImg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.increment_Img;
      AppCompatImageView incrementImg = ViewBindings.findChildViewById(rootView, id);
      if (incrementImg == null) {
        break missingId;
      }

      id = R.id.multi_Img;
      AppCompatImageView multiImg = ViewBindings.findChildViewById(rootView, id);
      if (multiImg == null) {
        break missingId;
      }

      id = R.id.multi_Text;
      AppCompatTextView multiText = ViewBindings.findChildViewById(rootView, id);
      if (multiText == null) {
        break missingId;
      }

      id = R.id.single_Img;
      AppCompatImageView singleImg = ViewBindings.findChildViewById(rootView, id);
      if (singleImg == null) {
        break missingId;
      }

      id = R.id.single_Text;
      AppCompatTextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.vote;
      AppCompatTextView vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      id = R.id.vote_btn;
      AppCompatButton voteBtn = ViewBindings.findChildViewById(rootView, id);
      if (voteBtn == null) {
        break missingId;
      }

      // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
      id = R.id.vote_choices;
      RecyclerView voteChoices = ViewBindings.findChildViewById(rootView, id);
      if (voteChoices == null) {
        break missingId;
      }

      id = R.id.vote_selection_mode;
      AppCompatTextView voteSelectionMode = ViewBindings.findChildViewById(rootView, id);
      if (voteSelectionMode == null) {
        break missingId;
      }

      id = R.id.vote_selection_mode_layout;
      ConstraintLayout voteSelectionModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteSelectionModeLayout == null) {
        break missingId;
      }

      id = R.id.vote_tile_layout;
      ConstraintLayout voteTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteTileLayout == null) {
        break missingId;
      }

      id = R.id.vote_title_edit;
      AppCompatEditText voteTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (voteTitleEdit == null) {
        break missingId;
      }

      id = R.id.vote_title_Text;
      AppCompatTextView voteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (voteTitleText == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong type gives ClassCastException
      // only when no child id is missing.
      return new AgoraVoteWidgetContentBinding((ConstraintLayout) rootView, closeImg,
          decrementImg, divider, incrementImg, multiImg, multiText, singleImg, singleText, titleBg,
          vote, voteBtn, voteChoices, voteSelectionMode, voteSelectionModeLayout, voteTileLayout,
          voteTitleEdit, voteTitleText);
    }
    // getResourceName turns the integer id into its package:type/entry name, for example one
    // ending in id/vote_btn, so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller catching that type also
    // catches a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
