/*
 * Connects the item-details layout resource to typed view references and an
 * ItemDetailsBindingModel. Callers get an instance in one of two ways: by inflating the layout
 * through a static inflate overload, or by wrapping an already-inflated view with bind. Every path
 * ends in ViewDataBinding's inflateInternal or bind, always with
 * R.layout.activity_item_details_v2. The constructor stores each view once in a final field, so
 * the model set through setModel is the only state that changes afterwards.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.view.DividerRecyclerView;
import com.torrovik.storefront.view.itemdetailsv2.ItemDetailsBindingModel;
import com.torrovik.storefront.widget.CustomImageView;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.textinput.SliceTextInputLayout;

/**
 * Abstract because setModel has no body here, so a subclass decides how a model is applied to the
 * views.
 */
public abstract class ActivityItemDetailsV2Binding extends ViewDataBinding {

  protected ActivityItemDetailsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SliceButton addToCart, LinearLayout addToCartContainer, ComposeView composeQuantityAdjuster,
      MaterialTextView description, EditText editSpecialRequest, LinearLayout itemDetailsRoot,
      CustomImageView itemPhoto, RecyclerView modifierGroupsContainer, FrameLayout photoContainer,
      CardView quantityCard, ComposeView rewardLabel, MaterialTextView rewardPointsDeducted,
      NestedScrollView scrollContainer, DividerRecyclerView sizesContainer,
      SliceTextInputLayout specialRequestInputLayout,
      FrameLayout statusBarBackgroundPlaceholder, MaterialTextView title,
      MaterialTextView typeHeader, CardView typesCard, ImageView xIcn) {
    // _localFieldCount is passed through unchanged; ViewDataBinding uses it to size its array of
    // local field observers.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments can only happen here because the fields are final. Each view reference is
    // stored exactly as the caller passed it.
    this.addToCart = addToCart;
    this.addToCartContainer = addToCartContainer;
    this.composeQuantityAdjuster = composeQuantityAdjuster;
    this.description = description;
    this.editSpecialRequest = editSpecialRequest;
    this.itemDetailsRoot = itemDetailsRoot;
    this.itemPhoto = itemPhoto;
    this.modifierGroupsContainer = modifierGroupsContainer;
    this.photoContainer = photoContainer;
    this.quantityCard = quantityCard;
    this.rewardLabel = rewardLabel;
    this.rewardPointsDeducted = rewardPointsDeducted;
    this.scrollContainer = scrollContainer;
    this.sizesContainer = sizesContainer;
    this.specialRequestInputLayout = specialRequestInputLayout;
    this.statusBarBackgroundPlaceholder = statusBarBackgroundPlaceholder;
    this.title = title;
    this.typeHeader = typeHeader;
    this.typesCard = typesCard;
    this.xIcn = xIcn;
  }

  @NonNull
  public final SliceButton addToCart;

  @NonNull
  public final LinearLayout addToCartContainer;

  @NonNull
  public final ComposeView composeQuantityAdjuster;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final EditText editSpecialRequest;

  @NonNull
  public final LinearLayout itemDetailsRoot;

  @NonNull
  public final CustomImageView itemPhoto;

  @NonNull
  public final RecyclerView modifierGroupsContainer;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final CardView quantityCard;

  @NonNull
  public final ComposeView rewardLabel;

  @NonNull
  public final MaterialTextView rewardPointsDeducted;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final DividerRecyclerView sizesContainer;

  @NonNull
  public final SliceTextInputLayout specialRequestInputLayout;

  @NonNull
  public final FrameLayout statusBarBackgroundPlaceholder;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView typeHeader;

  @NonNull
  public final CardView typesCard;

  @NonNull
  public final ImageView xIcn;

  /**
   * mModel stays null until setModel is called, and getModel returns this same reference.
   */
  @Bindable
  protected ItemDetailsBindingModel mModel;

  /**
   * Null is allowed, so a caller can clear the model; what that does to the views is left to the
   * implementing subclass.
   */
  public abstract void setModel(@Nullable ItemDetailsBindingModel model);

  @Nullable
  public ItemDetailsBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityItemDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned default component is not kept. The call then goes to the overload that takes a
    // component, passing null, so the layout is inflated with no parent and is not attached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityItemDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot are forwarded with a null component; when root is non-null and
    // attachToRoot is true, the inflated views are added to root.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here, and the layout id is fixed, so every overload inflates the same
    // resource.
    return ViewDataBinding.<ActivityItemDetailsV2Binding>inflateInternal(inflater, R.layout.activity_item_details_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the overload above with root null and attachToRoot false, so the result is
    // never attached to a parent.
    return ViewDataBinding.<ActivityItemDetailsV2Binding>inflateInternal(inflater, R.layout.activity_item_details_v2, null, false, component);
  }

  public static ActivityItemDetailsV2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Expects a view that was already inflated from this layout, and forwards it with a null
    // component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityItemDetailsV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the view under this layout id, and the result
    // is cast to this type.
    return (ActivityItemDetailsV2Binding)ViewDataBinding.bind(component, view, R.layout.activity_item_details_v2);
  }
}
