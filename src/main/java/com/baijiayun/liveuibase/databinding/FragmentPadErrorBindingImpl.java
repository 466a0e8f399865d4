/*
 * Binds the pad error dialog layout to an error model and an error fragment. It shows the model's
 * title followed by its content in the main display text view, and it routes taps on the negative
 * and red positive buttons to the fragment's onBack and retry. Each setter stores its variable,
 * sets a bit in mDirtyFlags under the object lock, and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views that depend on them.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.liveuibase.BR;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.generated.callback.OnClickListener;

public class FragmentPadErrorBindingImpl extends FragmentPadErrorBinding implements com.baijiayun.liveuibase.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to slots 4 to 6 in the bindings
        // array. Slots 1 to 3 hold the bound text views, and slot 0 becomes mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_common_dialog_root_container, 4);
        sViewsWithIds.put(R.id.live_base_dialog_main_display_container, 5);
        sViewsWithIds.put(R.id.live_base_dialog_tech, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentPadErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the indices 0 to 6 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPadErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.liveBaseDialogMainDisplay.setTag(null);
        this.liveBaseDialogNegative.setTag(null);
        this.liveBaseDialogPositiveRed.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because both checks in executeBindings include that bit,
                // so the next pass sets the text and both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A known id given a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.errorModel == variableId) {
            setErrorModel((com.baijiayun.liveuibase.error.ErrorFragmentModel) variable);
        }
        else if (BR.errorFragment == variableId) {
            setErrorFragment((com.baijiayun.liveuibase.error.ErrorPadFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErrorModel(@Nullable com.baijiayun.liveuibase.error.ErrorFragmentModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorModel);
        super.requestRebind();
    }
    public void setErrorFragment(@Nullable com.baijiayun.liveuibase.error.ErrorPadFragment ErrorFragment) {
        this.mErrorFragment = ErrorFragment;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. A new fragment needs no view update
            // because the click branches read mErrorFragment at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorFragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen inside the lock, so a setter running meanwhile marks a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorModelTitleErrorModelContent = null;
        com.baijiayun.liveuibase.error.ErrorFragmentModel errorModel = mErrorModel;

        // Title and content are joined with no separator: title "Error" and content ": timeout"
        // give "Error: timeout". With a null model both stay null, and string concatenation writes
        // each one as the word null.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String errorModelContent = null;

                if (errorModel != null) {
                    // read ErrorModel.title
                    errorModelTitleErrorModelContent = errorModel.getTitle();
                    // read ErrorModel.content
                    errorModelContent = errorModel.getContent();
                }


                // read (ErrorModel.title) + (ErrorModel.content)
                errorModelTitleErrorModelContent = errorModelTitleErrorModelContent + errorModelContent;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveBaseDialogMainDisplay, errorModelTitleErrorModelContent);
        }
        // Listeners are set only on a full invalidation, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.liveBaseDialogNegative.setOnClickListener(mCallback3);
            this.liveBaseDialogPositiveRed.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both OnClickListener instances call back here with the source id they were created with.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.baijiayun.liveuibase.error.ErrorPadFragment errorFragment = mErrorFragment;
                // errorFragment != null
                boolean errorFragmentJavaLangObjectNull = false;
                // errorFragment.onBack()
                boolean errorFragmentJavaLangObjectNull1 = false;



                // The fragment was copied into a local once, so a concurrent setErrorFragment
                // cannot null it between this check and the call. With no fragment set, the tap is
                // ignored.
                errorFragmentJavaLangObjectNull = (errorFragment) != (null);
                if (errorFragmentJavaLangObjectNull) {

                    errorFragmentJavaLangObjectNull1 = true;
                }
                if (errorFragmentJavaLangObjectNull1) {
                    errorFragment.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // errorFragment != null
                boolean errorFragmentJavaLangObjectNull = false;
                // errorFragment.retry()
                boolean errorFragmentJavaLangObjectNull1 = false;
                com.baijiayun.liveuibase.error.ErrorPadFragment errorFragment = mErrorFragment;


                // Same guard for retry: a null fragment makes the tap a no-op.
                errorFragmentJavaLangObjectNull = (errorFragment) != (null);
                if (errorFragmentJavaLangObjectNull) {

                    errorFragmentJavaLangObjectNull1 = true;
                }
                if (errorFragmentJavaLangObjectNull1) {
                    errorFragment.retry();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorModel
        flag 1 (0x2L): errorFragment
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
