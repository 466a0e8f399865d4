/*
 * Binds the test learning module layout, which is inflated directly into a caller's parent, and
 * exposes its name text, menu image and recycler view. inflate fills the parent and passes it to
 * bind as the root. bind resolves the three children in order and throws, naming the first one
 * that is absent.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.ktfamilybc.R;

public final class LearnTestModuleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final RecyclerView testRecyclerView;

  public LearnTestModuleBinding(@NonNull View rootView, @NonNull TextView moduleName,
      @NonNull ImageView moreMenu, @NonNull RecyclerView testRecyclerView) {
    this.rootView = rootView;
    this.moduleName = moduleName;
    this.moreMenu = moreMenu;
    this.testRecyclerView = testRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnTestModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check rejects a null parent before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why bind receives parent rather than the
    // view this call returns.
    inflater.inflate(R.layout.fbc_layout_learn_test_module, parent);
    return bind(parent);
  }

  @NonNull
  public static LearnTestModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moduleName;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.moreMenu;
      ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.testRecyclerView;
      RecyclerView testRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testRecyclerView == null) {
        break missingId;
      }

      return new LearnTestModuleBinding(rootView, moduleName, moreMenu, testRecyclerView);
    }
    // For example, if moduleName and moreMenu are found but testRecyclerView is not, id still
    // equals R.id.testRecyclerView and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
