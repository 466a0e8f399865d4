package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;

/**
 * View binding for the layout file <code>sykt_layout_controller_top_bar.xml</code>.
 */
public final class ControllerTopBarBinding implements ViewBinding {
  /**
   * The actual root view of the layout xml.
   */
  @NonNull
  public final View rootView;

  /**
   * The actual name: <code>@+id/danmu_switcher</code> of the view's binding field.
   */
  @NonNull
  public final CheckBox danmuSwitcher;

  /**
   * The actual name: <code>@+id/iv_back</code> of the view's binding field.
   */
  @NonNull
  public final AppCompatImageView backButton;

  /**
   * The actual name: <code>@+id/iv_download</code> of the view's binding field.
   */
  @NonNull
  public final ImageView downloadButton;

  /**
   * The actual name: <code>@+id/iv_share</code> of the view's binding field.
   */
  @NonNull
  public final ImageView shareButton;

  /**
   * The actual name: <code>@+id/iv_title</code> of the view's binding field.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The actual name: <code>@+id/tv_speed</code> of the view's binding field.
   */
  @NonNull
  public final TextView speedText;

  /**
   * Stores the six child views and the root as given, without checks.
   */
  public ControllerTopBarBinding(@NonNull View rootView, @NonNull CheckBox danmuSwitcher,
      @NonNull AppCompatImageView backButton, @NonNull ImageView downloadButton,
      @NonNull ImageView shareButton, @NonNull TextView titleText, @NonNull TextView speedText) {
    this.rootView = rootView;
    this.danmuSwitcher = danmuSwitcher;
    this.backButton = backButton;
    this.downloadButton = downloadButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.speedText = speedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code parent} is {@code null}.
   */
  @NonNull
  public static ControllerTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating, since the merged layout needs a parent to land in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Children are attached into parent; the binding root is parent itself.
    inflater.inflate(R.layout.sykt_layout_controller_top_bar, parent);
    return bind(parent);
  }

  /**
   * Bind an existing view hierarchy to the given layout or throw a
   * {@link NullPointerException} if a required view is missing.
   */
  @NonNull
  public static ControllerTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_title is read as a TextView, not an image, despite the prefix.
      id = R.id.danmu_switcher;
      CheckBox danmuSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (danmuSwitcher == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The back button is typed as AppCompatImageView, so the view in the layout must be that
      // class or a subclass.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      return new ControllerTopBarBinding(rootView, danmuSwitcher, backButton, downloadButton,
          shareButton, titleText, speedText);
    }
    // Only reached after a break, so the name is that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
