/*
 * Declares the typed binding for the search_results_map_preview_layout layout. The layout exposes
 * one SearchResultsMapPreviewView handle and has no variables. Its static factories inflate the
 * layout or attach to an existing view, with the no-component overloads forwarding
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.widget.SearchResultsMapPreviewView;

public abstract class SearchResultsMapPreviewLayoutBinding extends ViewDataBinding {
  /**
   * The map preview widget, supplied by the subclass once it has located it in the layout.
   */
  @NonNull
  public final SearchResultsMapPreviewView searchResultsMapPreview;

  /**
   * The subclass passes the located view; _localFieldCount is the number of observables it tracks.
   */
  protected SearchResultsMapPreviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchResultsMapPreviewView searchResultsMapPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsMapPreview = searchResultsMapPreview;
  }

  @NonNull
  public static SearchResultsMapPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, the parent gives layout params and receives the root only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsMapPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it.
    return ViewDataBinding.<SearchResultsMapPreviewLayoutBinding>inflateInternal(inflater, R.layout.search_results_map_preview_layout, parent, attachToParent, component);
  }

  @NonNull
  public static SearchResultsMapPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsMapPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given a parent's layout params.
    return ViewDataBinding.<SearchResultsMapPreviewLayoutBinding>inflateInternal(inflater, R.layout.search_results_map_preview_layout, null, false, component);
  }

  public static SearchResultsMapPreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsMapPreviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the lookup uses
    // R.layout.search_results_map_preview_layout.
    return (SearchResultsMapPreviewLayoutBinding)bind(component, view, R.layout.search_results_map_preview_layout);
  }
}
