/*
 * Declares the binding surface of the enter-address-search layout: sixteen view references fixed
 * at construction and a bindable EnterAddressSearchViewModel slot that a subclass fills through
 * setViewModel. The subclass maps the inflated views and passes them to the constructor. The
 * static inflate and bind helpers hand R.layout.fragment_enter_address_search to ViewDataBinding's
 * machinery, and the overloads without a component use DataBindingUtil's default one.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.address.search.EnterAddressSearchViewModel;

public abstract class FragmentEnterAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressSearch;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final View noAddressBackground;

  @NonNull
  public final View noAddressDividerBottom;

  @NonNull
  public final View noAddressDividerTop;

  /**
   * As a ConstraintLayout Group, changing its visibility also changes the visibility of the views
   * it references, so the no-address views can be shown or hidden together.
   */
  @NonNull
  public final Group noAddressGroup;

  @NonNull
  public final ImageView noAddressIcon;

  @NonNull
  public final View noAddressIconOutline;

  @NonNull
  public final MaterialTextView noAddressLink;

  @NonNull
  public final MaterialTextView noAddressTitle;

  @NonNull
  public final ImageView poweredByGoogleIcon;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final RecyclerView selectedAddresses;

  @NonNull
  public final View selectedAddressesDivider;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected EnterAddressSearchViewModel mViewModel;

  /**
   * The parameters are in alphabetical order of the view ids. Many share the type View or
   * ImageView, so a subclass that swaps two of them still compiles but wires the wrong views.
   */
  protected FragmentEnterAddressSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressSearch, ImageView clearIcon, ImageView locationIcon,
      View noAddressBackground, View noAddressDividerBottom, View noAddressDividerTop,
      Group noAddressGroup, ImageView noAddressIcon, View noAddressIconOutline,
      MaterialTextView noAddressLink, MaterialTextView noAddressTitle,
      ImageView poweredByGoogleIcon, RecyclerView searchResults, RecyclerView selectedAddresses,
      View selectedAddressesDivider, MaterialTextView title) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSearch = addressSearch;
    this.clearIcon = clearIcon;
    this.locationIcon = locationIcon;
    this.noAddressBackground = noAddressBackground;
    this.noAddressDividerBottom = noAddressDividerBottom;
    this.noAddressDividerTop = noAddressDividerTop;
    this.noAddressGroup = noAddressGroup;
    this.noAddressIcon = noAddressIcon;
    this.noAddressIconOutline = noAddressIconOutline;
    this.noAddressLink = noAddressLink;
    this.noAddressTitle = noAddressTitle;
    this.poweredByGoogleIcon = poweredByGoogleIcon;
    this.searchResults = searchResults;
    this.selectedAddresses = selectedAddresses;
    this.selectedAddressesDivider = selectedAddressesDivider;
    this.title = title;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable EnterAddressSearchViewModel viewModel);

  @Nullable
  public EnterAddressSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only takes layout parameters
    // from it.
    return ViewDataBinding.<FragmentEnterAddressSearchBinding>inflateInternal(inflater, R.layout.fragment_enter_address_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so it has no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentEnterAddressSearchBinding>inflateInternal(inflater, R.layout.fragment_enter_address_search, null, false, component);
  }

  public static FragmentEnterAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterAddressSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentEnterAddressSearchBinding)bind(component, view, R.layout.fragment_enter_address_search);
  }
}
