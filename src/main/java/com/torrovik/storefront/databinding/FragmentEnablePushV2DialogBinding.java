/*
 * Declares the binding surface of the second enable-push dialog layout: the marketingPushCheckbox
 * reference and a bindable EnablePushV2DialogViewModel slot that a subclass fills through
 * setViewModel. The inflate and bind helpers route to ViewDataBinding with
 * R.layout.fragment_enable_push_v2_dialog, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.dialog.EnablePushV2DialogViewModel;

public abstract class FragmentEnablePushV2DialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox marketingPushCheckbox;

  @Bindable
  protected EnablePushV2DialogViewModel mViewModel;

  protected FragmentEnablePushV2DialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox marketingPushCheckbox) {
    // The subclass passes a count of 1 for the one LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.marketingPushCheckbox = marketingPushCheckbox;
  }

  /**
   * Implementations store the view model and schedule a rebind that re-reads its LiveData.
   */
  public abstract void setViewModel(@Nullable EnablePushV2DialogViewModel viewModel);

  @Nullable
  public EnablePushV2DialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnablePushV2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnablePushV2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentEnablePushV2DialogBinding>inflateInternal(inflater, R.layout.fragment_enable_push_v2_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnablePushV2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnablePushV2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it has no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentEnablePushV2DialogBinding>inflateInternal(inflater, R.layout.fragment_enable_push_v2_dialog, null, false, component);
  }

  public static FragmentEnablePushV2DialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnablePushV2DialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentEnablePushV2DialogBinding)bind(component, view, R.layout.fragment_enable_push_v2_dialog);
  }
}
