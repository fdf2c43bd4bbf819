/*
 * Declares the holder for the points summary layout. It has two final view fields, a text label
 * and an image, and no bindable variables, so it offers no setters or getters beyond the views.
 * The static inflate overloads without a component pass the default component to the overloads
 * that take one. Those overloads inflate R.layout.widget_points_summary, and bind wraps a view
 * already inflated from it.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public abstract class WidgetPointsSummaryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView widgetPointsSummaryLabel;
    @NonNull
    public final AppCompatImageView widgetPointsSummaryPoints;
    protected WidgetPointsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView widgetPointsSummaryLabel, AppCompatImageView widgetPointsSummaryPoints) {
        // The label and image references are fixed here and never reassigned, since both fields
        // are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetPointsSummaryLabel = widgetPointsSummaryLabel;
        this.widgetPointsSummaryPoints = widgetPointsSummaryPoints;
    }
    @NonNull
    public static WidgetPointsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetPointsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's parent and attach flag through, so attachToRoot true adds the
        // inflated tree to root.
        return ViewDataBinding.<WidgetPointsSummaryBinding>inflateInternal(inflater, R.layout.widget_points_summary, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetPointsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetPointsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller must add the returned root
        // itself.
        return ViewDataBinding.<WidgetPointsSummaryBinding>inflateInternal(inflater, R.layout.widget_points_summary, null, false, component);
    }
    public static WidgetPointsSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetPointsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result, so the view must come from the points summary layout.
        return (WidgetPointsSummaryBinding)bind(component, view, R.layout.widget_points_summary);
    }
}
