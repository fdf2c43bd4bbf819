/*
 * Declares the holder for the notification opt-in banner layout. It has no public view fields and
 * only a bindable OptInBanner model slot, with an abstract setter for subclasses and a plain
 * getter. The static inflate overloads without a component pass the default component to the
 * overloads that take one, and those inflate R.layout.widget_notification_opt_in_banner. bind
 * wraps a view already inflated from it.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.models.order.OptInBanner;

public abstract class WidgetNotificationOptInBannerBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setModel stores a banner; getModel returns it unchanged.
     */
    @Bindable
    protected OptInBanner mModel;
    protected WidgetNotificationOptInBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable OptInBanner model);
    @Nullable
    public OptInBanner getModel() {
        return mModel;
    }
    @NonNull
    public static WidgetNotificationOptInBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetNotificationOptInBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the parent and attach flag, so attachToRoot true adds the banner to root.
        return ViewDataBinding.<WidgetNotificationOptInBannerBinding>inflateInternal(inflater, R.layout.widget_notification_opt_in_banner, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetNotificationOptInBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetNotificationOptInBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach; the caller places the returned root.
        return ViewDataBinding.<WidgetNotificationOptInBannerBinding>inflateInternal(inflater, R.layout.widget_notification_opt_in_banner, null, false, component);
    }
    public static WidgetNotificationOptInBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetNotificationOptInBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view from the opt-in banner layout.
        return (WidgetNotificationOptInBannerBinding)bind(component, view, R.layout.widget_notification_opt_in_banner);
    }
}
