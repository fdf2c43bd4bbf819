/*
 * Declares the user location form binding, which exposes address, second address line, city,
 * state, zip code, label and instruction inputs, plus the instructions layout, a results
 * RecyclerView, a content FrameLayout, a close image and a submit button. It holds two independent
 * bindable variables, a UserInfoLocationViewModel and an AddressValidation. Both setters are
 * abstract, so a concrete subclass stores the values and rebinds, while the getters read the
 * protected fields directly. Static inflate and bind methods target fragment_user_info_location,
 * and component-less overloads pass null.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.torrovik.feature.onboarding.presentation.utils.AddressValidation;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.textinput.SliceTextInputLayout;

public abstract class FragmentUserInfoLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextInputEditText editAddress;

  @NonNull
  public final TextInputEditText editAddress2;

  @NonNull
  public final TextInputEditText editCity;

  @NonNull
  public final TextInputEditText editInstructions;

  /**
   * The wrapping input layout for the instructions field, exposed separately from the
   * editInstructions text field inside it.
   */
  @NonNull
  public final SliceTextInputLayout editInstructionsLayout;

  @NonNull
  public final TextInputEditText editLabel;

  @NonNull
  public final TextInputEditText editState;

  @NonNull
  public final TextInputEditText editZipCode;

  @NonNull
  public final RecyclerView locationResultsList;

  @NonNull
  public final SliceButton submitButton;

  /**
   * Written only by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected UserInfoLocationViewModel mViewModel;

  /**
   * Second bindable variable, set and read independently of the view model.
   */
  @Bindable
  protected AddressValidation mAddressValidationUtils;

  /**
   * The twelve views arrive in the order they are assigned below, already resolved by the concrete
   * subclass.
   */
  protected FragmentUserInfoLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, FrameLayout content,
      TextInputEditText editAddress, TextInputEditText editAddress2, TextInputEditText editCity,
      TextInputEditText editInstructions, SliceTextInputLayout editInstructionsLayout,
      TextInputEditText editLabel, TextInputEditText editState, TextInputEditText editZipCode,
      RecyclerView locationResultsList, SliceButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.content = content;
    this.editAddress = editAddress;
    this.editAddress2 = editAddress2;
    this.editCity = editCity;
    this.editInstructions = editInstructions;
    this.editInstructionsLayout = editInstructionsLayout;
    this.editLabel = editLabel;
    this.editState = editState;
    this.editZipCode = editZipCode;
    this.locationResultsList = locationResultsList;
    this.submitButton = submitButton;
  }

  /**
   * The implementation must store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable UserInfoLocationViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a value.
   */
  @Nullable
  public UserInfoLocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Kept apart from the view model, so setting one does not change the other field.
   */
  public abstract void setAddressValidationUtils(@Nullable AddressValidation addressValidationUtils);

  /**
   * Returns null until setAddressValidationUtils has been called with a value.
   */
  @Nullable
  public AddressValidation getAddressValidationUtils() {
    return mAddressValidationUtils;
  }

  /**
   * Inflates under an optional parent with a null component; attachToRoot has the same meaning as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentUserInfoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoLocationBinding>inflateInternal(inflater, R.layout.fragment_user_info_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static FragmentUserInfoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoLocationBinding>inflateInternal(inflater, R.layout.fragment_user_info_location, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload it calls expects that view to
   * come from fragment_user_info_location.
   */
  public static FragmentUserInfoLocationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUserInfoLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserInfoLocationBinding)bind(component, view, R.layout.fragment_user_info_location);
  }
}
