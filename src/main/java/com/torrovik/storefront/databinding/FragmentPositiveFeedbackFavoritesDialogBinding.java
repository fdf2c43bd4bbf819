/*
 * Declares the binding type for the positive feedback favorites dialog layout. It exposes the
 * close button, title, list, spinner, food favorite title and Lottie tick as final fields and
 * holds the bindable PositiveFeedbackFavoritesViewModel. Its static inflate and bind methods
 * resolve to the binding for that layout, and a subclass implements setViewModel and updates the
 * views.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.view.DividerRecyclerView;
import com.torrovik.storefront.viewmodels.orderfeedback.PositiveFeedbackFavoritesViewModel;

public abstract class FragmentPositiveFeedbackFavoritesDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final DividerRecyclerView items;

  @NonNull
  public final ProgressBar pbSpinner;

  @NonNull
  public final AppCompatTextView positiveFeedbackFoodFavoriteTitle;

  @NonNull
  public final LottieAnimationView tick;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected PositiveFeedbackFavoritesViewModel mViewModel;

  protected FragmentPositiveFeedbackFavoritesDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, MaterialTextView dialogTitle,
      DividerRecyclerView items, ProgressBar pbSpinner,
      AppCompatTextView positiveFeedbackFoodFavoriteTitle, LottieAnimationView tick) {
    // The field count is the number of observable slots the concrete binding will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.items = items;
    this.pbSpinner = pbSpinner;
    this.positiveFeedbackFoodFavoriteTitle = positiveFeedbackFoodFavoriteTitle;
    this.tick = tick;
  }

  public abstract void setViewModel(@Nullable PositiveFeedbackFavoritesViewModel viewModel);

  @Nullable
  public PositiveFeedbackFavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPositiveFeedbackFavoritesDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPositiveFeedbackFavoritesDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPositiveFeedbackFavoritesDialogBinding>inflateInternal(inflater, R.layout.fragment_positive_feedback_favorites_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPositiveFeedbackFavoritesDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPositiveFeedbackFavoritesDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the dialog's root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPositiveFeedbackFavoritesDialogBinding>inflateInternal(inflater, R.layout.fragment_positive_feedback_favorites_dialog, null, false, component);
  }

  @NonNull
  public static FragmentPositiveFeedbackFavoritesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPositiveFeedbackFavoritesDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create; the cast relies on the view having been
    // inflated from this dialog layout.
    return (FragmentPositiveFeedbackFavoritesDialogBinding)bind(component, view, R.layout.fragment_positive_feedback_favorites_dialog);
  }
}
