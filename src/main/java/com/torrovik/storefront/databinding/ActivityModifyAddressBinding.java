/*
 * Gives typed access to the activity_modify_address layout: an app bar, a toolbar, a fragment
 * container and a bindable ModifyAddressViewModel. The static inflate methods build the tree from
 * that layout, and the bind methods wrap a tree that is already inflated. Both delegate to
 * ViewDataBinding, which creates a concrete subclass that hands the three views to the protected
 * constructor.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.address.ModifyAddressViewModel;

public abstract class ActivityModifyAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds whatever the subclass's setViewModel last stored; it is null before the first call.
   */
  @Bindable
  protected ModifyAddressViewModel mViewModel;

  /**
   * The views come in positionally from the subclass, so any added view must be placed in the same
   * order on both sides.
   */
  protected ActivityModifyAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FragmentContainerView fragmentContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ModifyAddressViewModel viewModel);

  @Nullable
  public ModifyAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root is used only to work out layout params, and the caller must
   * add the returned view.
   */
  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyAddressBinding>inflateInternal(inflater, R.layout.activity_modify_address, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the top view gets no parent-based layout
   * params.
   */
  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyAddressBinding>inflateInternal(inflater, R.layout.activity_modify_address, null, false, component);
  }

  /**
   * Expects the root view of an activity_modify_address tree and casts the result to this type.
   */
  public static ActivityModifyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyAddressBinding)bind(component, view, R.layout.activity_modify_address);
  }
}
