/*
 * Declares the announcement card layout's title, subtitle and logo views, its two bindable
 * variables and the static entry points that create or attach a binding. Every inflate and bind
 * call ends in ViewDataBinding using R.layout.view_feed_announcement_card_module. The concrete
 * subclass implements the abstract setters that store the variables and schedule rebinding.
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

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.feed.FeedAnnouncementCardViewModel;

public abstract class ViewFeedAnnouncementCardModuleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView announcementCardSubtitle;

  @NonNull
  public final MaterialTextView announcementCardTitle;

  @NonNull
  public final ImageView imageAnnouncementLogo;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected FeedAnnouncementCardViewModel mViewModel;

  /**
   * Only the subclass's setV writes this field, so getV returns null until setV is called.
   */
  @Bindable
  protected View mV;

  /**
   * The view references are assigned once here. _localFieldCount goes to the base class as the
   * number of observable slots the subclass will use.
   */
  protected ViewFeedAnnouncementCardModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView announcementCardSubtitle,
      MaterialTextView announcementCardTitle, ImageView imageAnnouncementLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementCardSubtitle = announcementCardSubtitle;
    this.announcementCardTitle = announcementCardTitle;
    this.imageAnnouncementLogo = imageAnnouncementLogo;
  }

  public abstract void setViewModel(@Nullable FeedAnnouncementCardViewModel viewModel);

  @Nullable
  public FeedAnnouncementCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setV(@Nullable View v);

  @Nullable
  public View getV() {
    return mV;
  }

  @NonNull
  public static ViewFeedAnnouncementCardModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedAnnouncementCardModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an Object and is handed straight to inflateInternal.
    return ViewDataBinding.<ViewFeedAnnouncementCardModuleBinding>inflateInternal(inflater, R.layout.view_feed_announcement_card_module, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedAnnouncementCardModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedAnnouncementCardModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a view with no parent and no parent layout parameters.
    return ViewDataBinding.<ViewFeedAnnouncementCardModuleBinding>inflateInternal(inflater, R.layout.view_feed_announcement_card_module, null, false, component);
  }

  public static ViewFeedAnnouncementCardModuleBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedAnnouncementCardModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this card layout.
    return (ViewFeedAnnouncementCardModuleBinding)bind(component, view, R.layout.view_feed_announcement_card_module);
  }
}
