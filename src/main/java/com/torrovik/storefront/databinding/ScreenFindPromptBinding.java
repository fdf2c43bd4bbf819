/*
 * Declares the binding type for the screen_find_prompt layout: the enterAddressButton and
 * findMeButton views plus a bindable FindPromptViewModel written by the subclass setter. The
 * inflate and bind overloads that take no component add the default DataBindingComponent and
 * delegate to the deprecated forms. Those forms make the single library call with this layout id
 * and return the result typed as this class.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.guidedorder.FindPromptViewModel;
import com.torrovik.storefront.widget.IconAndTextButton;
import com.torrovik.storefront.widget.SliceButton;

public abstract class ScreenFindPromptBinding extends ViewDataBinding {
  @NonNull
  public final SliceButton enterAddressButton;

  @NonNull
  public final IconAndTextButton findMeButton;

  @Bindable
  protected FindPromptViewModel mViewModel;

  protected ScreenFindPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliceButton enterAddressButton, IconAndTextButton findMeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterAddressButton = enterAddressButton;
    this.findMeButton = findMeButton;
  }

  public abstract void setViewModel(@Nullable FindPromptViewModel viewModel);

  @Nullable
  public FindPromptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenFindPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters or is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenFindPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenFindPromptBinding>inflateInternal(inflater, R.layout.screen_find_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenFindPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenFindPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the root view wherever it is needed.
    return ViewDataBinding.<ScreenFindPromptBinding>inflateInternal(inflater, R.layout.screen_find_prompt, null, false, component);
  }

  public static ScreenFindPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ScreenFindPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree inflated from this layout; the cast relies on that.
    return (ScreenFindPromptBinding)bind(component, view, R.layout.screen_find_prompt);
  }
}
