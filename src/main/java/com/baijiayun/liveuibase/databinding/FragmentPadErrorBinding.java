/*
 * Declares the data binding for fragment_pad_error: six view references plus two bindable
 * variables, an ErrorPadFragment and an ErrorFragmentModel. Their setters are abstract and left to
 * a concrete subclass. The static factories resolve everything through ViewDataBinding, passing
 * the fragment_pad_error layout id and a binding component. The non-deprecated overloads fill in
 * DataBindingUtil's default component, while the deprecated ones take it from the caller.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.error.ErrorFragmentModel;
import com.baijiayun.liveuibase.error.ErrorPadFragment;

/**
 * A data binding class for the layout file fragment_pad_error.xml.
 */
public abstract class FragmentPadErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView liveBaseDialogMainDisplay;

  @NonNull
  public final RelativeLayout liveBaseDialogMainDisplayContainer;

  @NonNull
  public final TextView liveBaseDialogNegative;

  @NonNull
  public final TextView liveBaseDialogPositiveRed;

  @NonNull
  public final TextView liveBaseDialogTech;

  @NonNull
  public final RelativeLayout liveCommonDialogRootContainer;

  /**
   * Read back by getErrorFragment; nothing in this class writes it, since the abstract setter
   * leaves that to the concrete subclass.
   */
  @Bindable
  protected ErrorPadFragment mErrorFragment;

  @Bindable
  protected ErrorFragmentModel mErrorModel;

  /**
   * The binding component, root and local field count go to ViewDataBinding's constructor first;
   * the view references are then stored as given, unchecked.
   */
  public FragmentPadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView liveBaseDialogMainDisplay, RelativeLayout liveBaseDialogMainDisplayContainer,
      TextView liveBaseDialogNegative, TextView liveBaseDialogPositiveRed,
      TextView liveBaseDialogTech, RelativeLayout liveCommonDialogRootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveBaseDialogMainDisplay = liveBaseDialogMainDisplay;
    this.liveBaseDialogMainDisplayContainer = liveBaseDialogMainDisplayContainer;
    this.liveBaseDialogNegative = liveBaseDialogNegative;
    this.liveBaseDialogPositiveRed = liveBaseDialogPositiveRed;
    this.liveBaseDialogTech = liveBaseDialogTech;
    this.liveCommonDialogRootContainer = liveCommonDialogRootContainer;
  }

  public abstract void setErrorFragment(@Nullable ErrorPadFragment errorFragment);

  /**
   * Returns the field directly, so it yields null until something has assigned mErrorFragment;
   * getErrorModel behaves the same for mErrorModel.
   */
  @Nullable
  public ErrorPadFragment getErrorFragment() {
    return mErrorFragment;
  }

  public abstract void setErrorModel(@Nullable ErrorFragmentModel errorModel);

  @Nullable
  public ErrorFragmentModel getErrorModel() {
    return mErrorModel;
  }

  @NonNull
  public static FragmentPadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPadErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the instance itself comes from ViewDataBinding
    // for the fragment_pad_error layout id and the given component.
    return ViewDataBinding.<FragmentPadErrorBinding>inflateInternal(inflater, com.baijiayun.liveuibase.R.layout.fragment_pad_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null parent and attachToRoot false, so the inflated view is left
    // unattached.
    return ViewDataBinding.<FragmentPadErrorBinding>inflateInternal(inflater, com.baijiayun.liveuibase.R.layout.fragment_pad_error, null, false, component);
  }

  @Deprecated
  public static FragmentPadErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its generic binding type, hence the cast to this class; view is
    // expected to be the root of an inflated fragment_pad_error tree.
    return (FragmentPadErrorBinding)bind(component, view, com.baijiayun.liveuibase.R.layout.fragment_pad_error);
  }
}
