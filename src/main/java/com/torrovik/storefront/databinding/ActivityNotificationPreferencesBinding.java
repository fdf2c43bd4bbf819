/*
 * Declares the typed binding for the notification preferences layout: the app bar, toolbar, three
 * category switches, the enable-notifications button and the notifications-off title and subtitle,
 * plus the bindable NotificationPreferencesViewModel. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_notification_preferences, and
 * setViewModel is left to a subclass.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class ActivityNotificationPreferencesBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SliceButton enableNotificationsButton;

  @NonNull
  public final MaterialTextView notificationsOffSubtitle;

  @NonNull
  public final MaterialTextView notificationsOffTitle;

  @NonNull
  public final SwitchCompat switchDiscountsAndTips;

  @NonNull
  public final SwitchCompat switchOrderStatusUpdates;

  @NonNull
  public final SwitchCompat switchPromotionsAndNews;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NotificationPreferencesViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes its observable slots; the views arrive
   * already located and are only stored.
   */
  protected ActivityNotificationPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, SliceButton enableNotificationsButton,
      MaterialTextView notificationsOffSubtitle, MaterialTextView notificationsOffTitle,
      SwitchCompat switchDiscountsAndTips, SwitchCompat switchOrderStatusUpdates,
      SwitchCompat switchPromotionsAndNews, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.enableNotificationsButton = enableNotificationsButton;
    this.notificationsOffSubtitle = notificationsOffSubtitle;
    this.notificationsOffTitle = notificationsOffTitle;
    this.switchDiscountsAndTips = switchDiscountsAndTips;
    this.switchOrderStatusUpdates = switchOrderStatusUpdates;
    this.switchPromotionsAndNews = switchPromotionsAndNews;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how the new view model is observed and which bindings it marks dirty.
   */
  public abstract void setViewModel(@Nullable NotificationPreferencesViewModel viewModel);

  @Nullable
  public NotificationPreferencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityNotificationPreferencesBinding>inflateInternal(inflater, R.layout.activity_notification_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationPreferencesBinding>inflateInternal(inflater, R.layout.activity_notification_preferences, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from this same layout, using the default component.
   */
  public static ActivityNotificationPreferencesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityNotificationPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and casts it to this type.
    return (ActivityNotificationPreferencesBinding)bind(component, view, R.layout.activity_notification_preferences);
  }
}
