/*
 * Declares the checkmark view and the view-model slot for the product-type row, and offers static
 * inflate and bind factories that return a binding for R.layout.listitem_product_types. A concrete
 * subclass supplies setViewModel and the view-update logic.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemProductTypeViewModel;

public abstract class ListitemProductTypesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkmark;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it; it is null until a
   * view model is set.
   */
  @Nullable
  protected ItemProductTypeViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch at once; the checkmark arrives
   * already located by the subclass.
   */
  protected ListitemProductTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
  }

  public abstract void setViewModel(@Nullable ItemProductTypeViewModel viewModel);

  @Nullable
  public ItemProductTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemProductTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot is passed through unchanged, and true adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListitemProductTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this class's layout id and returns the binding typed as this class.
    return ViewDataBinding.<ListitemProductTypesBinding>inflateInternal(inflater, R.layout.listitem_product_types, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductTypesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, because the next overload passes null and
    // false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListitemProductTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductTypesBinding>inflateInternal(inflater, R.layout.listitem_product_types, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.listitem_product_types; the lookup in the next
   * overload uses that layout id.
   */
  public static ListitemProductTypesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemProductTypesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemProductTypesBinding)bind(component, view, R.layout.listitem_product_types);
  }
}
