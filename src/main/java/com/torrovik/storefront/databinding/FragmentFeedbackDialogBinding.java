/*
 * Declares the typed views of the feedback dialog layout and the slot that holds its
 * FeedbackViewModel, leaving setViewModel to a concrete subclass. The static inflate and bind
 * factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_feedback_dialog, which yields the concrete binding for that layout. The
 * non-deprecated overloads pass a null binding component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel;

public abstract class FragmentFeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView shopName;

  @NonNull
  public final LottieAnimationView star1;

  @NonNull
  public final LottieAnimationView star2;

  @NonNull
  public final LottieAnimationView star3;

  @NonNull
  public final LottieAnimationView star4;

  @NonNull
  public final LottieAnimationView star5;

  @NonNull
  public final LottieAnimationView thumbsDown;

  @NonNull
  public final LottieAnimationView thumbsUp;

  /**
   * Set only through the subclass's setViewModel and read back by getViewModel, which returns null
   * until one is set.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * Stores the views the subclass has already picked out of its mapped slots. _localFieldCount is
   * the number of observed fields passed to the base class.
   */
  protected FragmentFeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, View divider, MaterialTextView shopName, LottieAnimationView star1,
      LottieAnimationView star2, LottieAnimationView star3, LottieAnimationView star4,
      LottieAnimationView star5, LottieAnimationView thumbsDown, LottieAnimationView thumbsUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.divider = divider;
    this.shopName = shopName;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.thumbsDown = thumbsDown;
    this.thumbsUp = thumbsUp;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match this class, so the returned binding is the concrete one for the
    // feedback dialog.
    return ViewDataBinding.<FragmentFeedbackDialogBinding>inflateInternal(inflater, R.layout.fragment_feedback_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With one argument after the inflater, this resolves to the component overload, which
    // inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentFeedbackDialogBinding>inflateInternal(inflater, R.layout.fragment_feedback_dialog, null, false, component);
  }

  public static FragmentFeedbackDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view must be the root of an inflated feedback dialog layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackDialogBinding)bind(component, view, R.layout.fragment_feedback_dialog);
  }
}
