/*
 * Binds the fcr_cloud_disk_resource_fragment_layout tree to twenty-two typed child references plus
 * its ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and either passes every view to the private constructor or throws for the first
 * one it cannot find. All fields are final and set once, so one instance always refers to one
 * tree. Several children are typed as plain View, so only their presence is checked, not their
 * class.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrCloudDiskResourceFragmentLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, cast in bind rather than found by id; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final AppCompatImageView clearImg;

  @NonNull
  public final CardView clouldBottomLayout;

  @NonNull
  public final AppCompatTextView curTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies bind and no ClassCastException
   * can come from its lookup; the same holds for line0, line1, searchBg and view0.
   */
  @NonNull
  public final View header;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout myClouldBottomeLayout;

  @NonNull
  public final LinearLayout myClouldDeleteLayout;

  @NonNull
  public final LinearLayout myClouldUploadFileLayout;

  @NonNull
  public final LinearLayout myClouldUploadImgLayout;

  @NonNull
  public final ImageView mycloudHelpImg;

  @NonNull
  public final ImageView progressFileBar;

  @NonNull
  public final LinearLayout progressFileBarLayout;

  @NonNull
  public final ImageView progressImgBar;

  @NonNull
  public final LinearLayout progressImgBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView refreshImg;

  @NonNull
  public final View searchBg;

  @NonNull
  public final AppCompatEditText searchEd;

  @NonNull
  public final AppCompatImageView searchImg;

  @NonNull
  public final View view0;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FcrCloudDiskResourceFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull AppCompatImageView clearImg,
      @NonNull CardView clouldBottomLayout, @NonNull AppCompatTextView curTitle,
      @NonNull View header, @NonNull View line0, @NonNull View line1,
      @NonNull LinearLayout myClouldBottomeLayout, @NonNull LinearLayout myClouldDeleteLayout,
      @NonNull LinearLayout myClouldUploadFileLayout,
      @NonNull LinearLayout myClouldUploadImgLayout, @NonNull ImageView mycloudHelpImg,
      @NonNull ImageView progressFileBar, @NonNull LinearLayout progressFileBarLayout,
      @NonNull ImageView progressImgBar, @NonNull LinearLayout progressImgBarLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView refreshImg,
      @NonNull View searchBg, @NonNull AppCompatEditText searchEd,
      @NonNull AppCompatImageView searchImg, @NonNull View view0) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.clearImg = clearImg;
    this.clouldBottomLayout = clouldBottomLayout;
    this.curTitle = curTitle;
    this.header = header;
    this.line0 = line0;
    this.line1 = line1;
    this.myClouldBottomeLayout = myClouldBottomeLayout;
    this.myClouldDeleteLayout = myClouldDeleteLayout;
    this.myClouldUploadFileLayout = myClouldUploadFileLayout;
    this.myClouldUploadImgLayout = myClouldUploadImgLayout;
    this.mycloudHelpImg = mycloudHelpImg;
    this.progressFileBar = progressFileBar;
    this.progressFileBarLayout = progressFileBarLayout;
    this.progressImgBar = progressImgBar;
    this.progressImgBarLayout = progressImgBarLayout;
    this.recyclerView = recyclerView;
    this.refreshImg = refreshImg;
    this.searchBg = searchBg;
    this.searchEd = searchEd;
    this.searchImg = searchImg;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskResourceFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add getRoot()
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskResourceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attaching is always false here and done by
    // hand below.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_resource_fragment_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskResourceFragmentLayoutBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it holds the id of the first missing view in
    // lookup order.
    int id;
    // Labeled block: every missing view breaks to the throw after it, and only a full pass of all
    // twenty-two lookups returns from inside.
    missingId: {
      id = R.id.centerLayout;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; assigning its generic result casts it, so a view of another class here raises
      // ClassCastException.
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.clear_img;
      AppCompatImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.clould_bottom_layout;
      // A CardView is required here; another view class carrying this id would fail the cast on
      // assignment.
      CardView clouldBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clouldBottomLayout == null) {
        break missingId;
      }

      id = R.id.cur_title;
      AppCompatTextView curTitle = ViewBindings.findChildViewById(rootView, id);
      if (curTitle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.my_clould_bottome_layout;
      LinearLayout myClouldBottomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (myClouldBottomeLayout == null) {
        break missingId;
      }

      id = R.id.my_clould_delete_layout;
      LinearLayout myClouldDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (myClouldDeleteLayout == null) {
        break missingId;
      }

      id = R.id.my_clould_upload_file_layout;
      LinearLayout myClouldUploadFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (myClouldUploadFileLayout == null) {
        break missingId;
      }

      id = R.id.my_clould_upload_img_layout;
      LinearLayout myClouldUploadImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (myClouldUploadImgLayout == null) {
        break missingId;
      }

      id = R.id.mycloud_help_img;
      ImageView mycloudHelpImg = ViewBindings.findChildViewById(rootView, id);
      if (mycloudHelpImg == null) {
        break missingId;
      }

      id = R.id.progress_file_bar;
      ImageView progressFileBar = ViewBindings.findChildViewById(rootView, id);
      if (progressFileBar == null) {
        break missingId;
      }

      id = R.id.progress_file_bar_layout;
      LinearLayout progressFileBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressFileBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_img_bar;
      ImageView progressImgBar = ViewBindings.findChildViewById(rootView, id);
      if (progressImgBar == null) {
        break missingId;
      }

      id = R.id.progress_img_bar_layout;
      LinearLayout progressImgBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressImgBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Requires a RecyclerView under this id; a view of another class here throws
      // ClassCastException rather than breaking out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_img;
      AppCompatImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshImg == null) {
        break missingId;
      }

      id = R.id.search_bg;
      View searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.search_ed;
      AppCompatEditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_img;
      AppCompatImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.view0;
      // Last lookup: if every earlier view exists but view0 does not, id equals R.id.view0 when
      // the break leaves the block.
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new FcrCloudDiskResourceFragmentLayoutBinding((ConstraintLayout) rootView,
          centerLayout, clearImg, clouldBottomLayout, curTitle, header, line0, line1,
          myClouldBottomeLayout, myClouldDeleteLayout, myClouldUploadFileLayout,
          myClouldUploadImgLayout, mycloudHelpImg, progressFileBar, progressFileBarLayout,
          progressImgBar, progressImgBarLayout, recyclerView, refreshImg, searchBg, searchEd,
          searchImg, view0);
    }
    // Example: with search_ed absent, id stays R.id.search_ed after the break, and getResourceName
    // yields the package:id/search_ed form used in the message; nothing is returned partly bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
