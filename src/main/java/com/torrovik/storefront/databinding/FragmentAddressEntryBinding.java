/*
 * Gives typed access to every id-bearing view in the fragment_address_entry layout, plus a
 * bindable AddressEntryViewModel. Most inputs come as pairs: a TextInputEditText that holds the
 * text and the TextInputLayout around it, for address, apartment or suite, city, delivery options,
 * label, state and zip code. Alongside them are a ScrollView, dividers, titles, a label
 * RecyclerView, a SliceButton and a removal link. The inflate and bind methods create or wrap the
 * tree through ViewDataBinding, whose concrete subclass passes all views into the protected
 * constructor in one fixed order.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class FragmentAddressEntryBinding extends ViewDataBinding {
  /**
   * Holds the typed text, while addressLayout is the wrapper for hint and error display; the other
   * Edit and Layout fields pair up the same way.
   */
  @NonNull
  public final TextInputEditText addressEdit;

  /**
   * The scroll container around the form, exposed so callers can scroll it.
   */
  @NonNull
  public final ScrollView addressEntryScroll;

  /**
   * Typed as plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View addressLabelDividerBottom;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText apartmentSuiteEdit;

  @NonNull
  public final TextInputLayout apartmentSuiteLayout;

  @NonNull
  public final TextInputEditText cityEdit;

  @NonNull
  public final TextInputLayout cityLayout;

  /**
   * Typed as the app's own SliceButton instead of a platform button.
   */
  @NonNull
  public final SliceButton ctaButton;

  @NonNull
  public final View deliveryOptionAddressLabelDivider;

  @NonNull
  public final View deliveryOptionsDividerTop;

  @NonNull
  public final TextInputEditText deliveryOptionsEdit;

  @NonNull
  public final TextInputLayout deliveryOptionsLayout;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextInputEditText labelEdit;

  @NonNull
  public final TextInputLayout labelLayout;

  /**
   * A RecyclerView, so it shows nothing until an adapter and a layout manager are set.
   */
  @NonNull
  public final RecyclerView labelList;

  @NonNull
  public final TextView labelTitle;

  /**
   * An AppCompatTextView, so click handling is attached by the caller.
   */
  @NonNull
  public final AppCompatTextView removeAddressLink;

  @NonNull
  public final TextInputEditText stateEdit;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputEditText zipCodeEdit;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * Set only through the subclass's setViewModel and null before that, so getViewModel callers
   * must handle null.
   */
  @Bindable
  protected AddressEntryViewModel mViewModel;

  /**
   * Takes the same 24 views in the same order as the fields are declared, all passed by position.
   * If a view is added or removed, the subclass call must change in step, or views land in the
   * wrong fields. A type mismatch fails when the subclass casts its array entries.
   */
  protected FragmentAddressEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressEdit, ScrollView addressEntryScroll, View addressLabelDividerBottom,
      TextInputLayout addressLayout, TextInputEditText apartmentSuiteEdit,
      TextInputLayout apartmentSuiteLayout, TextInputEditText cityEdit, TextInputLayout cityLayout,
      SliceButton ctaButton, View deliveryOptionAddressLabelDivider, View deliveryOptionsDividerTop,
      TextInputEditText deliveryOptionsEdit, TextInputLayout deliveryOptionsLayout,
      TextView deliveryTitle, TextInputEditText labelEdit, TextInputLayout labelLayout,
      RecyclerView labelList, TextView labelTitle, AppCompatTextView removeAddressLink,
      TextInputEditText stateEdit, TextInputLayout stateLayout, TextView title,
      TextInputEditText zipCodeEdit, TextInputLayout zipCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.addressEntryScroll = addressEntryScroll;
    this.addressLabelDividerBottom = addressLabelDividerBottom;
    this.addressLayout = addressLayout;
    this.apartmentSuiteEdit = apartmentSuiteEdit;
    this.apartmentSuiteLayout = apartmentSuiteLayout;
    this.cityEdit = cityEdit;
    this.cityLayout = cityLayout;
    this.ctaButton = ctaButton;
    this.deliveryOptionAddressLabelDivider = deliveryOptionAddressLabelDivider;
    this.deliveryOptionsDividerTop = deliveryOptionsDividerTop;
    this.deliveryOptionsEdit = deliveryOptionsEdit;
    this.deliveryOptionsLayout = deliveryOptionsLayout;
    this.deliveryTitle = deliveryTitle;
    this.labelEdit = labelEdit;
    this.labelLayout = labelLayout;
    this.labelList = labelList;
    this.labelTitle = labelTitle;
    this.removeAddressLink = removeAddressLink;
    this.stateEdit = stateEdit;
    this.stateLayout = stateLayout;
    this.title = title;
    this.zipCodeEdit = zipCodeEdit;
    this.zipCodeLayout = zipCodeLayout;
  }

  /**
   * Each concrete subclass decides how storing the model affects the binding's refresh.
   */
  public abstract void setViewModel(@Nullable AddressEntryViewModel viewModel);

  @Nullable
  public AddressEntryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentAddressEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressEntryBinding>inflateInternal(inflater, R.layout.fragment_address_entry, root, attachToRoot, component);
  }

  /**
   * Uses no parent at all, so the top view's layout params come only from the layout file.
   */
  @NonNull
  public static FragmentAddressEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressEntryBinding>inflateInternal(inflater, R.layout.fragment_address_entry, null, false, component);
  }

  /**
   * The view must be the root of a fragment_address_entry tree; the result is cast to this type.
   */
  public static FragmentAddressEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressEntryBinding)bind(component, view, R.layout.fragment_address_entry);
  }
}
