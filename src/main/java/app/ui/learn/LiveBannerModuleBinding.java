/*
 * Binds the layout named fbc_layout_learn_live_module2, which is inflated into a caller's parent,
 * and exposes a banner view plus two TextViews. inflate attaches the layout's children to the
 * parent, then bind treats the parent as the root. bind resolves bannerView, moduleName and
 * moreLive in that order and throws, naming the first id it cannot find.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.ktfamilybc.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class LiveBannerModuleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The lookup in bind returns this as the banner widget type, so the view with this id must be of
   * that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final MZBannerView bannerView;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final TextView moreLive;

  public LiveBannerModuleBinding(@NonNull View rootView, @NonNull MZBannerView bannerView,
      @NonNull TextView moduleName, @NonNull TextView moreLive) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.moduleName = moduleName;
    this.moreLive = moreLive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBannerModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's content to parent, so bind later searches the parent's children.
    inflater.inflate(R.layout.fbc_layout_learn_live_module2, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveBannerModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerView;
      MZBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.moduleName;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.moreLive;
      TextView moreLive = ViewBindings.findChildViewById(rootView, id);
      if (moreLive == null) {
        break missingId;
      }

      return new LiveBannerModuleBinding(rootView, bannerView, moduleName, moreLive);
    }
    // For example, a missing bannerView stops the search at the first step, and moduleName and
    // moreLive are not looked up. The message then names bannerView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
