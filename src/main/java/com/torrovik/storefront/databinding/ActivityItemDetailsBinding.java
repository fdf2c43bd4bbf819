/*
 * Holds typed references to the views of the activity_item_details layout, among them a
 * SliceButton, two FrameLayouts, a Compose view, two MaterialTextViews, an EditText, a
 * CustomImageView, two recycler views and a NestedScrollView, along with one bound variable, the
 * item details view model. The static inflate and bind methods give the layout id to the data
 * binding library, which creates the concrete subclass and calls the protected constructor with
 * the views it has found. The model sits in a protected field, and its setter is abstract, so the
 * subclass decides how a new model reaches the views.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.view.DividerRecyclerView;
import com.torrovik.storefront.viewmodels.ItemDetailsViewModel;
import com.torrovik.storefront.widget.CustomImageView;
import com.torrovik.storefront.widget.SliceButton;

@SuppressWarnings("unchecked")
public abstract class ActivityItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SliceButton addToCart;

  @NonNull
  public final FrameLayout addToCartContainer;

  @NonNull
  public final ComposeView composeQuantityAdjuster;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final EditText editSpecialRequest;

  @NonNull
  public final LinearLayout itemDetailsRoot;

  @NonNull
  public final AppCompatImageView itemDetailsSliceRewards;

  @NonNull
  public final CustomImageView itemPhoto;

  @NonNull
  public final RecyclerView productAddonsListContainer;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final FrameLayout statusBarBackgroundPlaceholder;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final DividerRecyclerView typesContainer;

  @NonNull
  public final ImageView xIcn;

  /**
   * Null until setViewModel is called on the concrete binding, and getViewModel returns it exactly
   * as stored.
   */
  protected ItemDetailsViewModel mViewModel;

  /**
   * Parameters arrive in the same alphabetical order as the fields and are assigned unchanged.
   * Swapping two arguments of the same type, such as the two FrameLayouts or the two
   * MaterialTextViews, would compile and silently put a view in the wrong field.
   */
  protected ActivityItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliceButton addToCart, FrameLayout addToCartContainer, ComposeView composeQuantityAdjuster,
      MaterialTextView description, EditText editSpecialRequest, LinearLayout itemDetailsRoot,
      AppCompatImageView itemDetailsSliceRewards, CustomImageView itemPhoto,
      RecyclerView productAddonsListContainer, NestedScrollView scrollContainer,
      FrameLayout statusBarBackgroundPlaceholder, MaterialTextView title,
      DividerRecyclerView typesContainer, ImageView xIcn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToCartContainer = addToCartContainer;
    this.composeQuantityAdjuster = composeQuantityAdjuster;
    this.description = description;
    this.editSpecialRequest = editSpecialRequest;
    this.itemDetailsRoot = itemDetailsRoot;
    this.itemDetailsSliceRewards = itemDetailsSliceRewards;
    this.itemPhoto = itemPhoto;
    this.productAddonsListContainer = productAddonsListContainer;
    this.scrollContainer = scrollContainer;
    this.statusBarBackgroundPlaceholder = statusBarBackgroundPlaceholder;
    this.title = title;
    this.typesContainer = typesContainer;
    this.xIcn = xIcn;
  }

  /**
   * Abstract: the subclass has to store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(ItemDetailsViewModel viewModel);

  /**
   * Only reads the field and starts no rebind.
   */
  public ItemDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards a null component to the deprecated overload, which inflates activity_item_details
    // under the given parent and attaches it when attachToRoot is true.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id passed here is how the library chooses and builds the concrete binding.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view is returned detached for the
    // caller to place.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, null, false, component);
  }

  /**
   * Wraps a view tree from this layout that already exists, instead of inflating a new one, and
   * passes a null component on.
   */
  public static ActivityItemDetailsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityItemDetailsBinding bind(@NonNull View view,
      Object component) {
    // The library returns a general binding for the layout id, and the cast depends on that id
    // resolving to this class.
    return (ActivityItemDetailsBinding)bind(component, view, R.layout.activity_item_details);
  }
}
