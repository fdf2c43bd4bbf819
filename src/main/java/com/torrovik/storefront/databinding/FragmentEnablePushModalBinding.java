/*
 * Declares the binding surface of the enable-push modal layout: four view references fixed at
 * construction and a bindable EnablePushModalViewModel slot that a subclass fills through
 * setViewModel. The static inflate and bind helpers all resolve to ViewDataBinding's machinery
 * with R.layout.fragment_enable_push_modal. The overloads without a component pass
 * DataBindingUtil's default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.dialog.EnablePushModalViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class FragmentEnablePushModalBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final SliceButton enableButton;

  @NonNull
  public final MaterialTextView header;

  @Bindable
  protected EnablePushModalViewModel mViewModel;

  protected FragmentEnablePushModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, MaterialTextView bodyText, SliceButton enableButton,
      MaterialTextView header) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bodyText = bodyText;
    this.enableButton = enableButton;
    this.header = header;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable EnablePushModalViewModel viewModel);

  @Nullable
  public EnablePushModalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnablePushModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnablePushModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root or only uses it for layout parameters.
    return ViewDataBinding.<FragmentEnablePushModalBinding>inflateInternal(inflater, R.layout.fragment_enable_push_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnablePushModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnablePushModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentEnablePushModalBinding>inflateInternal(inflater, R.layout.fragment_enable_push_modal, null, false, component);
  }

  public static FragmentEnablePushModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnablePushModalBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that was already inflated; the cast assumes the view came from this
    // layout.
    return (FragmentEnablePushModalBinding)bind(component, view, R.layout.fragment_enable_push_modal);
  }
}
