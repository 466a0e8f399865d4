/*
 * Binds the agora_edu_whiteboard_control layout: a LinearLayoutCompat root containing a slide-page
 * group, three image views, a page-count text and a start-class text. inflate creates the tree and
 * calls bind, which resolves the six IDs in a fixed order. It throws at the first ID that is
 * missing, naming that ID.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgoraEduWhiteboardControlBinding implements ViewBinding {
  /**
   * Each of the six public fields is a descendant found by ID; none of them is the root itself.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat agoraSlidePage;

  @NonNull
  public final ImageView agoraWbAddBackup;

  @NonNull
  public final ImageView agoraWbNext;

  @NonNull
  public final TextView agoraWbPageCount;

  @NonNull
  public final ImageView agoraWbPre;

  @NonNull
  public final TextView startClassBtn;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AgoraEduWhiteboardControlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat agoraSlidePage, @NonNull ImageView agoraWbAddBackup,
      @NonNull ImageView agoraWbNext, @NonNull TextView agoraWbPageCount,
      @NonNull ImageView agoraWbPre, @NonNull TextView startClassBtn) {
    this.rootView = rootView;
    this.agoraSlidePage = agoraSlidePage;
    this.agoraWbAddBackup = agoraWbAddBackup;
    this.agoraWbNext = agoraWbNext;
    this.agoraWbPageCount = agoraWbPageCount;
    this.agoraWbPre = agoraWbPre;
    this.startClassBtn = startClassBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduWhiteboardControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduWhiteboardControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be read for that parent type while inflate
    // still returns the root itself for bind.
    View root = inflater.inflate(R.layout.agora_edu_whiteboard_control, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduWhiteboardControlBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below reports the ID that failed.
    int id;
    missingId: {
      id = R.id.agora_slide_page;
      // Each cast assumes the layout gives this ID the matching widget type. A mismatch throws
      // ClassCastException, not the missing-view exception.
      LinearLayoutCompat agoraSlidePage = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (agoraSlidePage == null) {
        break missingId;
      }

      id = R.id.agora_wb_add_backup;
      ImageView agoraWbAddBackup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (agoraWbAddBackup == null) {
        break missingId;
      }

      id = R.id.agora_wb_next;
      ImageView agoraWbNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (agoraWbNext == null) {
        break missingId;
      }

      id = R.id.agora_wb_page_count;
      TextView agoraWbPageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agoraWbPageCount == null) {
        break missingId;
      }

      id = R.id.agora_wb_pre;
      ImageView agoraWbPre = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (agoraWbPre == null) {
        break missingId;
      }

      id = R.id.start_class_btn;
      TextView startClassBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startClassBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast fails if the root is
      // not a LinearLayoutCompat.
      return new AgoraEduWhiteboardControlBinding((LinearLayoutCompat) rootView, agoraSlidePage,
          agoraWbAddBackup, agoraWbNext, agoraWbPageCount, agoraWbPre, startClassBtn);
    }
    // For example, a missing start_class_btn gives a message ending in id/start_class_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
