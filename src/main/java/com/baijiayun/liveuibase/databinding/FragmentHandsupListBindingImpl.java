/*
 * Concrete hands-up list binding that shows the size of the view model's hand-raise list in the tv
 * text view. Changes are tracked as bits in mDirtyFlags: setting the view model, a change of its
 * observed LiveData list, or invalidateAll each set a bit and request a rebind. executeBindings
 * later takes and clears the flags under the object lock and recomputes the text. The LiveData is
 * registered in local field slot 0, so onFieldChange routes its notifications back into the dirty
 * flags.
 */
package com.baijiayun.liveuibase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.liveuibase.BR;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.handsuplist.HandsUpViewModel;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentHandsupListBindingImpl extends FragmentHandsupListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps IDs of views without binding expressions to their slots in the bindings array; slot 0
    // (root) and slot 1 (tv) are found through layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_dialog_close, 2);
    sViewsWithIds.put(R.id.view_div, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // 0x1L: viewmodel.handsupList, 0x2L: viewmodel, 0x4L: full rebind
  private long mDirtyFlags = -1L;

  public FragmentHandsupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into an array of 5 slots: the root, tv and the three views
    // listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentHandsupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable, the handsupList LiveData, uses slot 0.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (View) bindings[3]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The tags on the root and tv served only to locate them during mapping, so they are cleared
    // once found.
    this.mboundView0.setTag(null);
    this.tv.setTag(null);
    setRootTag(root);
    // Sets the full-rebind flag, so the text is computed on the first rebind even before a view
    // model is set; with a null view model the count shown is 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, since 0x4 forces every expression anyway.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewmodel variable is known; any other ID returns false so the caller can tell it
    // was ignored.
    if (BR.viewmodel == variableId) {
      setViewmodel((HandsUpViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable HandsUpViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized (this) {
      // 0x2 marks the view model itself as changed; the 0x7 mask in executeBindings covers it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the handsupList LiveData registered in executeBindings.
      case 0:
        return onChangeViewmodelHandsupList((MutableLiveData<List<IUserModel>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelHandsupList(MutableLiveData<List<IUserModel>> ViewmodelHandsupList, int fieldId) {
    // Only a whole-value change (BR._all), which is how LiveData reports, dirties the text; other
    // field IDs return false and no rebind follows.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset under the lock, so a change arriving during binding sets a fresh bit
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    HandsUpViewModel viewmodel = mViewmodel;
    String javaLangStringValueTvAndroidStringHandsupUserListValue = null;
    LiveData<List<IUserModel>> viewmodelHandsupList = null;
    String viewmodelHandsupListSizeTostring = null;
    List<IUserModel> viewmodelHandsupListValueJavaUtilListIUserModel = null;
    int viewmodelHandsupListSize = 0;

    // 0x7 joins all three bits, so any kind of change recomputes the same single text.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewmodel != null) {
        // read viewmodel.handsupList
        viewmodelHandsupList = viewmodel.getHandsupList();
      }
      // Registering null when there is no view model drops the observer on any earlier list, so a
      // replaced view model no longer triggers rebinds.
      updateLiveDataRegistration(0, viewmodelHandsupList);

      if (viewmodelHandsupList != null) {
        // read viewmodel.handsupList.getValue()
        viewmodelHandsupListValueJavaUtilListIUserModel = viewmodelHandsupList.getValue();
      }
      // A missing view model, LiveData or list value all leave the size at 0; e.g. a list of 3
      // users formats handsup_user_list with the string "3".
      if (viewmodelHandsupListValueJavaUtilListIUserModel != null) {
        // read viewmodel.handsupList.getValue().size()
        viewmodelHandsupListSize = viewmodelHandsupListValueJavaUtilListIUserModel.size();
      }

      // read String.valueOf(viewmodel.handsupList.getValue().size())
      viewmodelHandsupListSizeTostring = String.valueOf(viewmodelHandsupListSize);
      // read tv.getResources().getString(R.string.handsup_user_list, String.valueOf(viewmodel.handsupList.getValue().size()))
      javaLangStringValueTvAndroidStringHandsupUserListValue = tv.getResources().getString(R.string.handsup_user_list, viewmodelHandsupListSizeTostring);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.tv, javaLangStringValueTvAndroidStringHandsupUserListValue);
    }
  }
}
