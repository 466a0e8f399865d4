/*
 * Binds bjy_pb_layout_subtitle_menu_component, whose FrameLayout root contains the RecyclerView
 * subtitleListView and the Switch subtitleSwitch. Either inflate method inflates the layout
 * unattached, optionally adds it to a parent, then calls bind, which checks both children before
 * creating the binding.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutSubtitleMenuComponentBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView subtitleListView;

  /**
   * Typed as android.widget.Switch, so the layout must use that class or a subclass at this id;
   * another widget there fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final Switch subtitleSwitch;

  private BjyPbLayoutSubtitleMenuComponentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView subtitleListView, @NonNull Switch subtitleSwitch) {
    this.rootView = rootView;
    this.subtitleListView = subtitleListView;
    this.subtitleSwitch = subtitleSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutSubtitleMenuComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbLayoutSubtitleMenuComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind receives the FrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.bjy_pb_layout_subtitle_menu_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutSubtitleMenuComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // subtitle_list_view is checked first; if it is absent the switch is never looked up and the
      // message names the list view.
      id = R.id.subtitle_list_view;
      RecyclerView subtitleListView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleListView == null) {
        break missingId;
      }

      id = R.id.subtitle_switch;
      Switch subtitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSwitch == null) {
        break missingId;
      }

      return new BjyPbLayoutSubtitleMenuComponentBinding((FrameLayout) rootView, subtitleListView,
          subtitleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
