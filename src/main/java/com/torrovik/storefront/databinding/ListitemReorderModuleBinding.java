/*
 * Declares the four views of the reorder row layout and its two bindable variables, a
 * ViewMenuClickLocation and an ItemReorderFeedViewModel. The static inflate and bind methods
 * produce a binding for R.layout.listitem_reorder_module. A concrete subclass implements both
 * setters and the view updates.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.feed.ItemReorderFeedViewModel;
import com.torrovik.storefront.viewmodels.feed.ItemReorderFeedViewModel.ViewMenuClickLocation;
import com.torrovik.storefront.widget.CTAProgressButton;
import com.torrovik.storefront.widget.CustomImageView;

public abstract class ListitemReorderModuleBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView imageItem;

  @NonNull
  public final AppCompatTextView listitemReoderItemsSummary;

  @NonNull
  public final CTAProgressButton listitemReoderdateItemsAddToCart;

  @NonNull
  public final AppCompatTextView listitemReoderdateItemsViewMenu;

  /**
   * The click location for the view-menu action; it is written through setClickLocation in the
   * subclass and is null until then.
   */
  @Nullable
  protected ViewMenuClickLocation mClickLocation;

  /**
   * Written through setViewModel in the subclass and returned by getViewModel; it is null until
   * set.
   */
  @Nullable
  protected ItemReorderFeedViewModel mViewModel;

  /**
   * The four views arrive already located and cast by the subclass; _localFieldCount sets how many
   * observables it may watch.
   */
  protected ListitemReorderModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView imageItem,
      AppCompatTextView listitemReoderItemsSummary,
      CTAProgressButton listitemReoderdateItemsAddToCart,
      AppCompatTextView listitemReoderdateItemsViewMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.listitemReoderItemsSummary = listitemReoderItemsSummary;
    this.listitemReoderdateItemsAddToCart = listitemReoderdateItemsAddToCart;
    this.listitemReoderdateItemsViewMenu = listitemReoderdateItemsViewMenu;
  }

  /**
   * Both setters are abstract; the getters below only return the stored fields, so reading a
   * variable never triggers a binding pass.
   */
  public abstract void setClickLocation(@Nullable ViewMenuClickLocation clickLocation);

  @Nullable
  public ViewMenuClickLocation getClickLocation() {
    return mClickLocation;
  }

  public abstract void setViewModel(@Nullable ItemReorderFeedViewModel viewModel);

  @Nullable
  public ItemReorderFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemReorderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot is passed through unchanged, and true adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListitemReorderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this class's layout id and returns the binding typed as this class.
    return ViewDataBinding.<ListitemReorderModuleBinding>inflateInternal(inflater, R.layout.listitem_reorder_module, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReorderModuleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, because the next overload passes null and
    // false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListitemReorderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReorderModuleBinding>inflateInternal(inflater, R.layout.listitem_reorder_module, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.listitem_reorder_module; the lookup in the next
   * overload uses that layout id.
   */
  public static ListitemReorderModuleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemReorderModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for that layout id being this class.
    return (ListitemReorderModuleBinding)bind(component, view, R.layout.listitem_reorder_module);
  }
}
