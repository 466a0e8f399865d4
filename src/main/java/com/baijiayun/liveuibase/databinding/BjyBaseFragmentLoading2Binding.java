/*
 * Binds a RelativeLayout-rooted layout to four typed child views: a container, two images and a
 * ProgressBarWithNumber. inflate creates the hierarchy unattached, optionally adds it to a parent,
 * and then calls bind. bind resolves each ID in order and throws on the first missing one. Only
 * bind can construct an instance, so every field is non-null.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.loading.ProgressBarWithNumber;

public final class BjyBaseFragmentLoading2Binding implements ViewBinding {
  /**
   * Private and typed RelativeLayout; getRoot() returns it with that narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loadingProgressContainer;

  @NonNull
  public final ImageView windowLoadingBgIv;

  @NonNull
  public final ImageView windowLoadingLogoIv;

  /**
   * A project view class, so the element with this ID in the XML must be a ProgressBarWithNumber
   * for the lookup's generic assignment to hold.
   */
  @NonNull
  public final ProgressBarWithNumber windowLoadingProgressbar;

  private BjyBaseFragmentLoading2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loadingProgressContainer, @NonNull ImageView windowLoadingBgIv,
      @NonNull ImageView windowLoadingLogoIv,
      @NonNull ProgressBarWithNumber windowLoadingProgressbar) {
    this.rootView = rootView;
    this.loadingProgressContainer = loadingProgressContainer;
    this.windowLoadingBgIv = windowLoadingBgIv;
    this.windowLoadingLogoIv = windowLoadingLogoIv;
    this.windowLoadingProgressbar = windowLoadingProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseFragmentLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no LayoutParams from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned View is the layout root and the parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.bjy_base_fragment_loading2, parent, false);
    // Requires a non-null parent when the flag is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseFragmentLoading2Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so a failure can report which resource was missing. For
    // example, if window_loading_logo_iv is absent, the exception names it and
    // window_loading_progressbar is never looked up.
    String missingId;
    int id;
    id = R.id.loading_progress_container;
    LinearLayout loadingProgressContainer = ViewBindings.findChildViewById(rootView, id);
    if (loadingProgressContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.window_loading_bg_iv;
    ImageView windowLoadingBgIv = ViewBindings.findChildViewById(rootView, id);
    if (windowLoadingBgIv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.window_loading_logo_iv;
    ImageView windowLoadingLogoIv = ViewBindings.findChildViewById(rootView, id);
    if (windowLoadingLogoIv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.window_loading_progressbar;
    ProgressBarWithNumber windowLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
    if (windowLoadingProgressbar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a RelativeLayout, or this cast throws ClassCastException after the
    // four lookups succeed.
    return new BjyBaseFragmentLoading2Binding((RelativeLayout) rootView, loadingProgressContainer,
        windowLoadingBgIv, windowLoadingLogoIv, windowLoadingProgressbar);
  }
}
