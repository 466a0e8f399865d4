/*
 * Exposes 26 child views of a ConstraintLayout-rooted layout as public final fields, among them
 * three StateTextView tabs, a search row, a SmartRefreshLayout with a ClassicsFooter, a
 * RecyclerView, upload controls and a DirRecordTextView. Either inflate overload inflates the
 * layout without attaching it, optionally adds the root to a parent, and passes it to bind. bind
 * looks up every id under the root and calls the private constructor only after all of them are
 * found, so a binding never holds a null view. The first absent id is reported in a
 * NullPointerException.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.widgets.view.StateTextView;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.common.DirRecordTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per view found by bind. The references are final, so a re-inflated layout
 * needs a new binding rather than an update of this one.
 */
public final class BjyBaseCoursewareContentListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * StateTextView is imported from the livebase widgets package, while DirRecordTextView comes
   * from this module's common widgets package.
   */
  @NonNull
  public final StateTextView windowCourseWareClassFilesTab;

  @NonNull
  public final StateTextView windowCourseWareCloudFilesTab;

  @NonNull
  public final RelativeLayout windowCourseWareDocOperateContainer;

  @NonNull
  public final RelativeLayout windowCourseWareEmptyFileContainer;

  @NonNull
  public final TextView windowCourseWareEmptyFileDes;

  @NonNull
  public final CheckBox windowCourseWareEnableStudentUploadCheckBox;

  @NonNull
  public final TextView windowCourseWareEnableStudentUploadTv;

  @NonNull
  public final RecyclerView windowCourseWareFileListRl;

  /**
   * The footer and the refresh layout are looked up separately, and bind fails if either id is
   * absent.
   */
  @NonNull
  public final ClassicsFooter windowCourseWareFileRefreshFooter;

  @NonNull
  public final SmartRefreshLayout windowCourseWareFileRefreshLayout;

  @NonNull
  public final StateTextView windowCourseWareHomeworkTab;

  @NonNull
  public final AppCompatImageView windowCourseWareLoading;

  @NonNull
  public final DirRecordTextView windowCourseWareRecordDirMore;

  @NonNull
  public final TextView windowCourseWareRecordDirRoot;

  @NonNull
  public final AppCompatImageView windowCourseWareRefresh;

  /**
   * Declared as plain View, so bind accepts whatever view type the layout places at this id. The
   * other fields fail with ClassCastException if the view at their id has a different type.
   */
  @NonNull
  public final View windowCourseWareSearchBase;

  @NonNull
  public final AppCompatImageView windowCourseWareSearchClear;

  @NonNull
  public final RelativeLayout windowCourseWareSearchContainer;

  @NonNull
  public final AppCompatImageView windowCourseWareSearchIcon;

  @NonNull
  public final EditText windowCourseWareSearcher;

  @NonNull
  public final RelativeLayout windowCourseWareTabContainer;

  @NonNull
  public final TextView windowCourseWareTabHint;

  @NonNull
  public final AppCompatImageView windowCourseWareTabHintIcon;

  @NonNull
  public final LinearLayout windowCourseWareUpload;

  @NonNull
  public final LinearLayout windowCourseWareUploadImage;

  @NonNull
  public final TextView windowCourseWareUploadName;

  /**
   * Parameters are positional and several share a type: five AppCompatImageView, five TextView,
   * four RelativeLayout, three StateTextView and two LinearLayout. Swapping two same-typed
   * arguments still compiles but leaves fields pointing at the wrong views, so this order must
   * match the call in bind.
   */
  private BjyBaseCoursewareContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateTextView windowCourseWareClassFilesTab,
      @NonNull StateTextView windowCourseWareCloudFilesTab,
      @NonNull RelativeLayout windowCourseWareDocOperateContainer,
      @NonNull RelativeLayout windowCourseWareEmptyFileContainer,
      @NonNull TextView windowCourseWareEmptyFileDes,
      @NonNull CheckBox windowCourseWareEnableStudentUploadCheckBox,
      @NonNull TextView windowCourseWareEnableStudentUploadTv,
      @NonNull RecyclerView windowCourseWareFileListRl,
      @NonNull ClassicsFooter windowCourseWareFileRefreshFooter,
      @NonNull SmartRefreshLayout windowCourseWareFileRefreshLayout,
      @NonNull StateTextView windowCourseWareHomeworkTab,
      @NonNull AppCompatImageView windowCourseWareLoading,
      @NonNull DirRecordTextView windowCourseWareRecordDirMore,
      @NonNull TextView windowCourseWareRecordDirRoot,
      @NonNull AppCompatImageView windowCourseWareRefresh, @NonNull View windowCourseWareSearchBase,
      @NonNull AppCompatImageView windowCourseWareSearchClear,
      @NonNull RelativeLayout windowCourseWareSearchContainer,
      @NonNull AppCompatImageView windowCourseWareSearchIcon,
      @NonNull EditText windowCourseWareSearcher,
      @NonNull RelativeLayout windowCourseWareTabContainer, @NonNull TextView windowCourseWareTabHint,
      @NonNull AppCompatImageView windowCourseWareTabHintIcon,
      @NonNull LinearLayout windowCourseWareUpload,
      @NonNull LinearLayout windowCourseWareUploadImage,
      @NonNull TextView windowCourseWareUploadName) {
    this.rootView = rootView;
    this.windowCourseWareClassFilesTab = windowCourseWareClassFilesTab;
    this.windowCourseWareCloudFilesTab = windowCourseWareCloudFilesTab;
    // Each field is assigned exactly once here; because the fields are final, any reassignment
    // elsewhere is a compile error.
    this.windowCourseWareDocOperateContainer = windowCourseWareDocOperateContainer;
    this.windowCourseWareEmptyFileContainer = windowCourseWareEmptyFileContainer;
    this.windowCourseWareEmptyFileDes = windowCourseWareEmptyFileDes;
    this.windowCourseWareEnableStudentUploadCheckBox = windowCourseWareEnableStudentUploadCheckBox;
    this.windowCourseWareEnableStudentUploadTv = windowCourseWareEnableStudentUploadTv;
    this.windowCourseWareFileListRl = windowCourseWareFileListRl;
    this.windowCourseWareFileRefreshFooter = windowCourseWareFileRefreshFooter;
    this.windowCourseWareFileRefreshLayout = windowCourseWareFileRefreshLayout;
    this.windowCourseWareHomeworkTab = windowCourseWareHomeworkTab;
    this.windowCourseWareLoading = windowCourseWareLoading;
    this.windowCourseWareRecordDirMore = windowCourseWareRecordDirMore;
    this.windowCourseWareRecordDirRoot = windowCourseWareRecordDirRoot;
    this.windowCourseWareRefresh = windowCourseWareRefresh;
    this.windowCourseWareSearchBase = windowCourseWareSearchBase;
    this.windowCourseWareSearchClear = windowCourseWareSearchClear;
    this.windowCourseWareSearchContainer = windowCourseWareSearchContainer;
    this.windowCourseWareSearchIcon = windowCourseWareSearchIcon;
    this.windowCourseWareSearcher = windowCourseWareSearcher;
    this.windowCourseWareTabContainer = windowCourseWareTabContainer;
    this.windowCourseWareTabHint = windowCourseWareTabHint;
    this.windowCourseWareTabHintIcon = windowCourseWareTabHintIcon;
    this.windowCourseWareUpload = windowCourseWareUpload;
    this.windowCourseWareUploadImage = windowCourseWareUploadImage;
    this.windowCourseWareUploadName = windowCourseWareUploadName;
  }

  /**
   * Returns the root that bind cast, with the return type narrowed from ViewBinding's View to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseCoursewareContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // resolved against a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseCoursewareContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with true it would return the parent instead of the
    // inflated root, and the cast and lookups in bind would run on the wrong view. A non-null
    // parent still supplies layout parameters for the root. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.bjy_base_courseware_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All validation happens in bind, so a layout missing any of the 26 ids fails here at
    // inflation rather than later when a field is read.
    return bind(root);
  }

  @NonNull
  public static BjyBaseCoursewareContentListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The lookups run in alphabetical order of the id names and stop at the first null. Example:
    // if both window_course_ware_search_icon and window_course_ware_upload are absent, the break
    // happens at the search icon check, so only that name appears in the exception and the upload
    // check never runs.
    missingId: {
      id = R.id.window_course_ware_class_files_tab;
      // Each lookup searches under rootView. Assigning the result to a typed local throws
      // ClassCastException if the view at that id has another type.
      StateTextView windowCourseWareClassFilesTab = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareClassFilesTab == null) {
        break missingId;
      }

      id = R.id.window_course_ware_cloud_files_tab;
      StateTextView windowCourseWareCloudFilesTab = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareCloudFilesTab == null) {
        break missingId;
      }

      id = R.id.window_course_ware_doc_operate_container;
      RelativeLayout windowCourseWareDocOperateContainer = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareDocOperateContainer == null) {
        break missingId;
      }

      id = R.id.window_course_ware_empty_file_container;
      RelativeLayout windowCourseWareEmptyFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareEmptyFileContainer == null) {
        break missingId;
      }

      id = R.id.window_course_ware_empty_file_des;
      TextView windowCourseWareEmptyFileDes = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareEmptyFileDes == null) {
        break missingId;
      }

      id = R.id.window_course_ware_enable_student_upload_check_box;
      CheckBox windowCourseWareEnableStudentUploadCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareEnableStudentUploadCheckBox == null) {
        break missingId;
      }

      id = R.id.window_course_ware_enable_student_upload_tv;
      TextView windowCourseWareEnableStudentUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareEnableStudentUploadTv == null) {
        break missingId;
      }

      id = R.id.window_course_ware_file_list_rl;
      RecyclerView windowCourseWareFileListRl = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareFileListRl == null) {
        break missingId;
      }

      id = R.id.window_course_ware_file_refresh_footer;
      ClassicsFooter windowCourseWareFileRefreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareFileRefreshFooter == null) {
        break missingId;
      }

      id = R.id.window_course_ware_file_refresh_layout;
      SmartRefreshLayout windowCourseWareFileRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareFileRefreshLayout == null) {
        break missingId;
      }

      id = R.id.window_course_ware_homework_tab;
      StateTextView windowCourseWareHomeworkTab = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareHomeworkTab == null) {
        break missingId;
      }

      id = R.id.window_course_ware_loading;
      AppCompatImageView windowCourseWareLoading = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareLoading == null) {
        break missingId;
      }

      id = R.id.window_course_ware_record_dir_more;
      DirRecordTextView windowCourseWareRecordDirMore = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareRecordDirMore == null) {
        break missingId;
      }

      id = R.id.window_course_ware_record_dir_root;
      TextView windowCourseWareRecordDirRoot = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareRecordDirRoot == null) {
        break missingId;
      }

      id = R.id.window_course_ware_refresh;
      AppCompatImageView windowCourseWareRefresh = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareRefresh == null) {
        break missingId;
      }

      id = R.id.window_course_ware_search_base;
      // Any view type passes this check, since the local is a plain View; only absence of the id
      // fails it.
      View windowCourseWareSearchBase = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareSearchBase == null) {
        break missingId;
      }

      id = R.id.window_course_ware_search_clear;
      AppCompatImageView windowCourseWareSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareSearchClear == null) {
        break missingId;
      }

      id = R.id.window_course_ware_search_container;
      RelativeLayout windowCourseWareSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareSearchContainer == null) {
        break missingId;
      }

      id = R.id.window_course_ware_search_icon;
      AppCompatImageView windowCourseWareSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareSearchIcon == null) {
        break missingId;
      }

      id = R.id.window_course_ware_searcher;
      EditText windowCourseWareSearcher = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareSearcher == null) {
        break missingId;
      }

      id = R.id.window_course_ware_tab_container;
      RelativeLayout windowCourseWareTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareTabContainer == null) {
        break missingId;
      }

      id = R.id.window_course_ware_tab_hint;
      TextView windowCourseWareTabHint = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareTabHint == null) {
        break missingId;
      }

      id = R.id.window_course_ware_tab_hint_icon;
      AppCompatImageView windowCourseWareTabHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareTabHintIcon == null) {
        break missingId;
      }

      id = R.id.window_course_ware_upload;
      LinearLayout windowCourseWareUpload = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareUpload == null) {
        break missingId;
      }

      id = R.id.window_course_ware_upload_image;
      LinearLayout windowCourseWareUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareUploadImage == null) {
        break missingId;
      }

      id = R.id.window_course_ware_upload_name;
      TextView windowCourseWareUploadName = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareUploadName == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views, which keeps the @NonNull fields
      // true. The cast throws ClassCastException if rootView is not a ConstraintLayout. The
      // argument order mirrors the constructor's parameter list.
      return new BjyBaseCoursewareContentListBinding((ConstraintLayout) rootView,
          windowCourseWareClassFilesTab, windowCourseWareCloudFilesTab,
          windowCourseWareDocOperateContainer, windowCourseWareEmptyFileContainer,
          windowCourseWareEmptyFileDes, windowCourseWareEnableStudentUploadCheckBox,
          windowCourseWareEnableStudentUploadTv, windowCourseWareFileListRl,
          windowCourseWareFileRefreshFooter, windowCourseWareFileRefreshLayout,
          windowCourseWareHomeworkTab, windowCourseWareLoading, windowCourseWareRecordDirMore,
          windowCourseWareRecordDirRoot, windowCourseWareRefresh, windowCourseWareSearchBase,
          windowCourseWareSearchClear, windowCourseWareSearchContainer, windowCourseWareSearchIcon,
          windowCourseWareSearcher, windowCourseWareTabContainer, windowCourseWareTabHint,
          windowCourseWareTabHintIcon, windowCourseWareUpload, windowCourseWareUploadImage,
          windowCourseWareUploadName);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
