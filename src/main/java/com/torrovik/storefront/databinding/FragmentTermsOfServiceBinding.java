/*
 * Gives callers typed access to the views of the fragment_terms_of_service layout: final
 * references to the background, handshake and stars images and their RelativeLayout wrapper, the
 * SliceButton, the TermsOfServiceView and a text view, plus a protected
 * TermsOfServiceDialogViewModel slot. Every static inflate and bind overload resolves through
 * ViewDataBinding with R.layout.fragment_terms_of_service, and the current overloads supply
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and so decides how the
 * model reaches the views, while getViewModel returns what it stored.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.TermsOfServiceDialogViewModel;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.TermsOfServiceView;

public abstract class FragmentTermsOfServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageHandshake;

  @NonNull
  public final ImageView imageStars;

  @NonNull
  public final RelativeLayout rlImageWrapper;

  @NonNull
  public final SliceButton sliceButton;

  @NonNull
  public final TermsOfServiceView termsOfServiceView;

  @NonNull
  public final MaterialTextView textView3;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected TermsOfServiceDialogViewModel mViewModel;

  /**
   * Views are assigned in parameter order, and three arguments share the ImageView type, so
   * swapping two of them compiles but binds the wrong image.
   */
  protected FragmentTermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBackground, ImageView imageHandshake, ImageView imageStars,
      RelativeLayout rlImageWrapper, SliceButton sliceButton, TermsOfServiceView termsOfServiceView,
      MaterialTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
    this.imageHandshake = imageHandshake;
    this.imageStars = imageStars;
    this.rlImageWrapper = rlImageWrapper;
    this.sliceButton = sliceButton;
    this.termsOfServiceView = termsOfServiceView;
    this.textView3 = textView3;
  }

  public abstract void setViewModel(@Nullable TermsOfServiceDialogViewModel viewModel);

  @Nullable
  public TermsOfServiceDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the new tree is added to root.
   */
  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentTermsOfServiceBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches R.layout.fragment_terms_of_service here or in the two-argument
    // overload.
    return ViewDataBinding.<FragmentTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentTermsOfServiceBinding#inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_service, null, false, component);
  }

  public static FragmentTermsOfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentTermsOfServiceBinding#bind(View)} instead.
   */
  @Deprecated
  public static FragmentTermsOfServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes the view was inflated from
    // fragment_terms_of_service.
    return (FragmentTermsOfServiceBinding)bind(component, view, R.layout.fragment_terms_of_service);
  }
}
