/*
 * Binds the pizzeria request screen's layout: it holds typed references to the layout's views and
 * the bound view model, and offers static factories that inflate the layout or attach to an
 * existing view. The overloads without a component argument call
 * DataBindingUtil.getDefaultComponent(), discard its result and forward a null component. The
 * component overloads pass R.layout.activity_request_a_pizzeria to ViewDataBinding.inflateInternal
 * or bind. The subclass's setViewModel stores the model in mViewModel, which is what getViewModel
 * returns.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.RequestAPizzeriaViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class ActivityRequestAPizzeriaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView checkboxText;

  @NonNull
  public final TextInputEditText editComments;

  @NonNull
  public final TextInputEditText editEmailAddress;

  @NonNull
  public final TextInputEditText editNameOfRestaurant;

  @NonNull
  public final TextInputEditText editRestaurantLocation;

  @NonNull
  public final CheckBox getNotifiedCheckbox;

  @NonNull
  public final MaterialTextView requestAPizzeriaDesc;

  @NonNull
  public final MaterialTextView requestAPizzeriaTitle;

  @NonNull
  public final SliceButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Current view model, written by the subclass's setViewModel and read back by getViewModel; it
   * stays null until a model is set.
   */
  @Bindable
  protected RequestAPizzeriaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observation slots the base class tracks for this binding;
   * the view arguments are stored unchanged in the public fields.
   */
  protected ActivityRequestAPizzeriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialTextView checkboxText, TextInputEditText editComments,
      TextInputEditText editEmailAddress, TextInputEditText editNameOfRestaurant,
      TextInputEditText editRestaurantLocation, CheckBox getNotifiedCheckbox,
      MaterialTextView requestAPizzeriaDesc, MaterialTextView requestAPizzeriaTitle,
      SliceButton submitButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkboxText = checkboxText;
    this.editComments = editComments;
    this.editEmailAddress = editEmailAddress;
    this.editNameOfRestaurant = editNameOfRestaurant;
    this.editRestaurantLocation = editRestaurantLocation;
    this.getNotifiedCheckbox = getNotifiedCheckbox;
    this.requestAPizzeriaDesc = requestAPizzeriaDesc;
    this.requestAPizzeriaTitle = requestAPizzeriaTitle;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RequestAPizzeriaViewModel viewModel);

  @Nullable
  public RequestAPizzeriaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRequestAPizzeriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's return value is not used; a null component is passed on below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityRequestAPizzeriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityRequestAPizzeriaBinding>inflateInternal(inflater, R.layout.activity_request_a_pizzeria, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestAPizzeriaBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null parent, so the layout is inflated without being attached to any ViewGroup.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityRequestAPizzeriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestAPizzeriaBinding>inflateInternal(inflater, R.layout.activity_request_a_pizzeria, null, false, component);
  }

  public static ActivityRequestAPizzeriaBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Same pattern as inflate: the default component is fetched but a null component is forwarded.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRequestAPizzeriaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's hierarchy came from activity_request_a_pizzeria.
    return (ActivityRequestAPizzeriaBinding)bind(component, view, R.layout.activity_request_a_pizzeria);
  }
}
