/*
 * Declares the typed binding for the review prompt dialog layout. It exposes the not-now button
 * and the current ReviewPromptViewModel, and the concrete subclass supplies setViewModel and the
 * click wiring. The two-argument inflate and the one-argument bind first call
 * DataBindingUtil.getDefaultComponent(), then delegate to their deprecated overloads with a null
 * component. Those overloads hand the layout id to ViewDataBinding.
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
import com.torrovik.storefront.viewmodels.ReviewPromptViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class FragmentReviewPromptDialogBinding extends ViewDataBinding {
  @NonNull
  public final SliceButton btnNotNow;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it reads
   * null until a view model has been set.
   */
  protected ReviewPromptViewModel mViewModel;

  protected FragmentReviewPromptDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SliceButton btnNotNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotNow = btnNotNow;
  }

  /**
   * Implementations store the model and schedule a rebind, so the click listeners follow it.
   * Passing null clears both listeners on the next binding pass.
   */
  public abstract void setViewModel(@Nullable ReviewPromptViewModel viewModel);

  @Nullable
  public ReviewPromptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReviewPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_review_prompt_dialog against root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentReviewPromptDialogBinding>inflateInternal(inflater, R.layout.fragment_review_prompt_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReviewPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentReviewPromptDialogBinding>inflateInternal(inflater, R.layout.fragment_review_prompt_dialog, null, false, component);
  }

  public static FragmentReviewPromptDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReviewPromptDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view under this layout id and casts it to this type.
    return (FragmentReviewPromptDialogBinding)bind(component, view, R.layout.fragment_review_prompt_dialog);
  }
}
