/*
 * Binds the activity_search layout: public final fields hold its views, and one search view model
 * sits in a protected field behind an abstract setter. The static inflate and bind methods create
 * the binding from that layout resource or attach it to an existing tree. The overloads without a
 * component pass null to the deprecated ones, which call ViewDataBinding.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.view.scroll.InterceptScrollLayout;
import com.torrovik.storefront.viewmodels.SearchViewModel;
import com.torrovik.storefront.widget.SearchBoxView;

public abstract class ActivitySearchBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView addressRequiredContainer;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final LinearLayout newFeedContentContainer;

  @NonNull
  public final InterceptScrollLayout newSearchFeedList;

  @NonNull
  public final SearchBoxView searchBox;

  @NonNull
  public final ProgressBar searchBoxLoading;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final AppCompatTextView searchFieldEmptyMessage;

  @NonNull
  public final AppCompatImageView searchFieldEmptyPizzaImage;

  @NonNull
  public final CardView searchNoResultsMessage;

  /**
   * This toolbar is a ConstraintLayout, not a Toolbar widget, so it offers no menu or navigation
   * icon API.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Null until a subclass setter stores a model. This constructor never assigns it, and the setter
   * accepts null.
   */
  protected SearchViewModel mSearchViewModel;

  /**
   * Each view argument is assigned to its field in order. The local field count goes to
   * ViewDataBinding, which sizes its observer array from it.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView addressRequiredContainer, Button buttonCancel,
      LinearLayout newFeedContentContainer, InterceptScrollLayout newSearchFeedList,
      SearchBoxView searchBox, ProgressBar searchBoxLoading, FrameLayout searchContainer,
      AppCompatTextView searchFieldEmptyMessage, AppCompatImageView searchFieldEmptyPizzaImage,
      CardView searchNoResultsMessage, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRequiredContainer = addressRequiredContainer;
    this.buttonCancel = buttonCancel;
    this.newFeedContentContainer = newFeedContentContainer;
    this.newSearchFeedList = newSearchFeedList;
    this.searchBox = searchBox;
    this.searchBoxLoading = searchBoxLoading;
    this.searchContainer = searchContainer;
    this.searchFieldEmptyMessage = searchFieldEmptyMessage;
    this.searchFieldEmptyPizzaImage = searchFieldEmptyPizzaImage;
    this.searchNoResultsMessage = searchNoResultsMessage;
    this.toolbar = toolbar;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  /**
   * A null component goes on to the four-argument form. When root is non-null its layout
   * parameters are applied, and with attachToRoot true the view is also added to root.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false. The caller then places the root
   * view, for example with setContentView.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one. A null component goes
   * on to the two-argument form.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's return type. It assumes view is the root of the
    // activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
