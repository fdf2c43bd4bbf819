/*
 * Declares the tip selector dialog binding: seven ToggleRadioButtons for the tip choices, a close
 * image and a submit button, all exposed as public fields. A bindable TipSelectorDialogViewModel
 * is stored in mViewModel. setViewModel is abstract, so a concrete subclass must store the value
 * and rebind, while getViewModel reads the field directly. Static inflate and bind methods work as
 * in the other binding types, with component-less overloads passing null.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.ToggleRadioButton;

public abstract class FragmentTipSelectorDialogBinding extends ViewDataBinding {
  @NonNull
  public final ToggleRadioButton btnTip10;

  @NonNull
  public final ToggleRadioButton btnTip15;

  @NonNull
  public final ToggleRadioButton btnTip20;

  @NonNull
  public final ToggleRadioButton btnTip25;

  @NonNull
  public final ToggleRadioButton btnTipCash;

  @NonNull
  public final ToggleRadioButton btnTipCustom;

  @NonNull
  public final ToggleRadioButton btnTipNone;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SliceButton submitButton;

  @Bindable
  protected TipSelectorDialogViewModel mViewModel;

  /**
   * The nine views arrive in the order they are assigned below, already resolved by the concrete
   * subclass.
   */
  protected FragmentTipSelectorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleRadioButton btnTip10, ToggleRadioButton btnTip15,
      ToggleRadioButton btnTip20, ToggleRadioButton btnTip25, ToggleRadioButton btnTipCash,
      ToggleRadioButton btnTipCustom, ToggleRadioButton btnTipNone, ImageView closeButton,
      SliceButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTip10 = btnTip10;
    this.btnTip15 = btnTip15;
    this.btnTip20 = btnTip20;
    this.btnTip25 = btnTip25;
    this.btnTipCash = btnTipCash;
    this.btnTipCustom = btnTipCustom;
    this.btnTipNone = btnTipNone;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
  }

  /**
   * The implementation stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TipSelectorDialogViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a value.
   */
  @Nullable
  public TipSelectorDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_tip_selector_dialog under an optional parent, passing a null component.
   */
  @NonNull
  public static FragmentTipSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Every inflate path ends here or in the parentless overload, which both call inflateInternal
   * with this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentTipSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTipSelectorDialogBinding>inflateInternal(inflater, R.layout.fragment_tip_selector_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static FragmentTipSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTipSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTipSelectorDialogBinding>inflateInternal(inflater, R.layout.fragment_tip_selector_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload it calls expects that view to
   * come from fragment_tip_selector_dialog.
   */
  public static FragmentTipSelectorDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTipSelectorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTipSelectorDialogBinding)bind(component, view, R.layout.fragment_tip_selector_dialog);
  }
}
