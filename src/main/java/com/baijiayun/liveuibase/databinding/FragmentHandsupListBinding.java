/*
 * Declares the data-binding holder for the fragment_handsup_list layout, keeping the close icon,
 * recycler view, text view and divider as final fields. It also holds a bindable HandsUpViewModel
 * variable and leaves setViewmodel to a concrete subclass. The static inflate and bind methods all
 * route to ViewDataBinding, passing this layout ID. Overloads without a component pass
 * DataBindingUtil's default component, and the library resolves the concrete binding for the
 * layout.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.handsuplist.HandsUpViewModel;

public abstract class FragmentHandsupListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivDialogClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tv;

    @NonNull
    public final View viewDiv;

    /**
     * Read by getViewmodel; only the subclass setter writes it, so it stays null until
     * setViewmodel is called.
     */
    @Bindable
    protected HandsUpViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    public FragmentHandsupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatImageView ivDialogClose, RecyclerView recyclerView, TextView tv, View viewDiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogClose = ivDialogClose;
        this.recyclerView = recyclerView;
        this.tv = tv;
        this.viewDiv = viewDiv;
    }

    public abstract void setViewmodel(@Nullable HandsUpViewModel viewmodel);

    @Nullable
    public HandsUpViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentHandsupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated component overload, filling in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHandsupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_handsup_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHandsupListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHandsupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_handsup_list, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_handsup_list, since the library bind is asked for that
     * layout ID.
     */
    public static FragmentHandsupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHandsupListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHandsupListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_handsup_list);
    }
}
