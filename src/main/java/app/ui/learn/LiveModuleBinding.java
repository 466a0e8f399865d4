/*
 * Binds the layout named fbc_layout_learn_live_module, which is inflated into a caller-supplied
 * parent, and exposes a banner view and two TextViews. inflate attaches the layout to the parent
 * and then hands the parent to bind as the root. bind looks up bannerView, moduleName and moreLive
 * in that order and throws a NullPointerException naming the first one absent.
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

public final class LiveModuleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MZBannerView bannerView;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final TextView moreLive;

  public LiveModuleBinding(@NonNull View rootView, @NonNull MZBannerView bannerView,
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
  public static LiveModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the @NonNull annotation does nothing at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, so the returned view is discarded and the parent
    // serves as root.
    inflater.inflate(R.layout.fbc_layout_learn_live_module, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveModuleBinding bind(@NonNull View rootView) {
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

      return new LiveModuleBinding(rootView, bannerView, moduleName, moreLive);
    }
    // If only moreLive is missing, the first two lookups pass, id ends as R.id.moreLive, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
