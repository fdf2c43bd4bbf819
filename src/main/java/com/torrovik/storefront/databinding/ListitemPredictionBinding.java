/*
 * Declares typed handles for the prediction row, an address text and a name text, along with the
 * bindable ItemPredictionViewModel field. Static inflate and bind factories all resolve to the
 * listitem_prediction layout, and the concrete subclass supplies setViewModel and the binding
 * pass.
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

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.guidedorder.ItemPredictionViewModel;

public abstract class ListitemPredictionBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView textPredictionAddress;

  @NonNull
  public final MaterialTextView textPredictionName;

  /**
   * Holds the current model; the subclass assigns it in setViewModel and reads it during binding
   * passes and clicks.
   */
  @Bindable
  protected ItemPredictionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two text views
   * come from its mapped bindings array.
   */
  protected ListitemPredictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textPredictionAddress, MaterialTextView textPredictionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPredictionAddress = textPredictionAddress;
    this.textPredictionName = textPredictionName;
  }

  public abstract void setViewModel(@Nullable ItemPredictionViewModel viewModel);

  @Nullable
  public ItemPredictionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemPredictionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component's return value is discarded, and the overload is then given a null
    // component.
    DataBindingUtil.getDefaultComponent();
    // Every inflate variant ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListitemPredictionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates listitem_prediction into root, attaching it only when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<ListitemPredictionBinding>inflateInternal(inflater, R.layout.listitem_prediction, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Chains to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListitemPredictionBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListitemPredictionBinding>inflateInternal(inflater, R.layout.listitem_prediction, null, false, component);
  }

  public static ListitemPredictionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemPredictionBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view came from listitem_prediction, because bind looks up the binding
    // by this layout id.
    return (ListitemPredictionBinding)bind(component, view, R.layout.listitem_prediction);
  }
}
