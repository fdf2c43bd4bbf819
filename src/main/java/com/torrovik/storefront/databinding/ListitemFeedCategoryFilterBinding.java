/*
 * Declares the bindable tag string and CategoryFilterViewModel of a category filter list item.
 * Getters are defined here, and the setters are left to the implementation. Static factories
 * inflate or bind the listitem_feed_category_filter layout. Each overload without a binding
 * component passes DataBindingUtil's default component to its deprecated twin, which does the
 * work.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.CategoryFilterViewModel;

public abstract class ListitemFeedCategoryFilterBinding extends ViewDataBinding {
  @Bindable
  protected String mTag;

  @Bindable
  protected CategoryFilterViewModel mViewModel;

  protected ListitemFeedCategoryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation only stores this value; it sets no dirty bit and requests no rebind.
   */
  public abstract void setTag(String value);

  public String getTag() {
    return mTag;
  }

  public abstract void setViewModel(CategoryFilterViewModel value);

  public CategoryFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemFeedCategoryFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFeedCategoryFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and the binding it returns is cast to this type.
    return (ListitemFeedCategoryFilterBinding)ViewDataBinding.<ListitemFeedCategoryFilterBinding>inflateInternal(inflater, R.layout.listitem_feed_category_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListitemFeedCategoryFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFeedCategoryFilterBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return (ListitemFeedCategoryFilterBinding)ViewDataBinding.<ListitemFeedCategoryFilterBinding>inflateInternal(inflater, R.layout.listitem_feed_category_filter, null, false, bindingComponent);
  }

  public static ListitemFeedCategoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFeedCategoryFilterBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds a view that is already inflated; the cast assumes it came from
    // listitem_feed_category_filter.
    return (ListitemFeedCategoryFilterBinding)bind(bindingComponent, view, R.layout.listitem_feed_category_filter);
  }
}
