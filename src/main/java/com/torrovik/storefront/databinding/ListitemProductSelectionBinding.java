/*
 * Declares typed handles for the product selection row: three ToggleRadioButtons named full, left
 * and right, a RadioGroup, a double-topping switch, description and price texts, and a
 * ConstraintLayout, plus the bindable ItemSelectionViewModel. Static inflate and bind factories
 * resolve everything to listitem_product_selection, and setViewModel is left to the concrete
 * subclass.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemSelectionViewModel;
import com.torrovik.storefront.widget.ToggleRadioButton;

public abstract class ListitemProductSelectionBinding extends ViewDataBinding {

  @NonNull
  public final ToggleRadioButton btnFull;

  @NonNull
  public final ToggleRadioButton btnLeft;

  @NonNull
  public final ToggleRadioButton btnRight;

  @NonNull
  public final ConstraintLayout clProductSelection;

  @NonNull
  public final MaterialTextView itemDesc;

  @NonNull
  public final MaterialTextView selectionPrice;

  @NonNull
  public final RadioGroup selectionRadioGroup;

  @NonNull
  public final SwitchCompat switchDoubleTopping;

  /**
   * Holds the current model, assigned by the subclass's setViewModel and returned unchanged by
   * getViewModel.
   */
  @Bindable
  protected ItemSelectionViewModel mViewModel;

  /**
   * The eight views are received from the subclass in this parameter order, so the subclass must
   * pass its bindings array entries in the same order.
   */
  protected ListitemProductSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleRadioButton btnFull, ToggleRadioButton btnLeft,
      ToggleRadioButton btnRight, ConstraintLayout clProductSelection,
      MaterialTextView itemDesc, MaterialTextView selectionPrice, RadioGroup selectionRadioGroup,
      SwitchCompat switchDoubleTopping) {
    // _localFieldCount sets how many observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFull = btnFull;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clProductSelection = clProductSelection;
    this.itemDesc = itemDesc;
    this.selectionPrice = selectionPrice;
    this.selectionRadioGroup = selectionRadioGroup;
    this.switchDoubleTopping = switchDoubleTopping;
  }

  public abstract void setViewModel(@Nullable ItemSelectionViewModel viewModel);

  @Nullable
  public ItemSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component's return value is discarded; the overload receives a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListitemProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates listitem_product_selection into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<ListitemProductSelectionBinding>inflateInternal(inflater, R.layout.listitem_product_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Chains to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListitemProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same layout id as the other inflate paths, so every factory yields a binding for the same
    // view tree.
    return ViewDataBinding.<ListitemProductSelectionBinding>inflateInternal(inflater, R.layout.listitem_product_selection, null, false, component);
  }

  public static ListitemProductSelectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Chains to the two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ListitemProductSelectionBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from listitem_product_selection, the id bind uses to
    // find the binding class.
    return (ListitemProductSelectionBinding)bind(component, view, R.layout.listitem_product_selection);
  }
}
