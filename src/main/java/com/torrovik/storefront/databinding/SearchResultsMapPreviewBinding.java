/*
 * Declares the typed binding for the search_results_map_preview layout: public handles to six of
 * its views, a slot for a SearchResultsMapPreviewViewModel, and static factories. The factories
 * either inflate the layout or attach to a view already inflated from it. Each factory without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 * A subclass supplies setViewModel and how the view model drives the views.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.SearchResultsMapPreviewViewModel;

public abstract class SearchResultsMapPreviewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGreyBorderLine;

  @NonNull
  public final ImageView expandMapIcon;

  @NonNull
  public final View mapOverlay;

  @NonNull
  public final FrameLayout mapPreview;

  @NonNull
  public final RelativeLayout mapPreviewLayout;

  @NonNull
  public final View topGreyBorderLine;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null until then.
   */
  protected SearchResultsMapPreviewViewModel mViewModel;

  /**
   * The subclass passes the views in the order it found them; _localFieldCount is how many
   * observables it tracks.
   */
  protected SearchResultsMapPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGreyBorderLine, ImageView expandMapIcon, View mapOverlay, FrameLayout mapPreview,
      RelativeLayout mapPreviewLayout, View topGreyBorderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGreyBorderLine = bottomGreyBorderLine;
    this.expandMapIcon = expandMapIcon;
    this.mapOverlay = mapOverlay;
    this.mapPreview = mapPreview;
    this.mapPreviewLayout = mapPreviewLayout;
    this.topGreyBorderLine = topGreyBorderLine;
  }

  public abstract void setViewModel(@Nullable SearchResultsMapPreviewViewModel viewModel);

  @Nullable
  public SearchResultsMapPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchResultsMapPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, the parent supplies layout params, and the new root is added to it
    // only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsMapPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<SearchResultsMapPreviewBinding>inflateInternal(inflater, R.layout.search_results_map_preview, parent, attachToParent, component);
  }

  @NonNull
  public static SearchResultsMapPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsMapPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return ViewDataBinding.<SearchResultsMapPreviewBinding>inflateInternal(inflater, R.layout.search_results_map_preview, null, false, component);
  }

  public static SearchResultsMapPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsMapPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the lookup is keyed by
    // R.layout.search_results_map_preview.
    return (SearchResultsMapPreviewBinding)bind(component, view, R.layout.search_results_map_preview);
  }
}
