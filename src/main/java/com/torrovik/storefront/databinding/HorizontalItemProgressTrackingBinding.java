/*
 * Declares the typed handle for the horizontal_item_progress_tracking layout: four views exposed
 * as final fields and a HorizontalProgressItem model whose setter subclasses supply. Each static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The overloads without a component pass DataBindingUtil's default component, and
 * the result is cast to this type.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.factories.tracking.models.HorizontalProgressItem;

public abstract class HorizontalItemProgressTrackingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView divider;
    @NonNull
    public final RelativeLayout progressItem;
    @NonNull
    public final ImageView progressTrackingIcon;
    @NonNull
    public final FrameLayout test;

    /**
     * Current model, null until set; written by the subclass's setModel and read back through
     * getModel.
     */
    @Bindable
    protected HorizontalProgressItem mModel;

    /**
     * _localFieldCount is the number of observed slots the subclass watches; the views are
     * supplied by the subclass after it maps the layout.
     */
    protected HorizontalItemProgressTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView divider, RelativeLayout progressItem, ImageView progressTrackingIcon, FrameLayout test) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.progressItem = progressItem;
        this.progressTrackingIcon = progressTrackingIcon;
        this.test = test;
    }

    /**
     * Subclasses store the model and request a rebind; null is accepted.
     */
    public abstract void setModel(@Nullable HorizontalProgressItem model);

    @Nullable
    public HorizontalProgressItem getModel() {
        return mModel;
    }

    @NonNull
    public static HorizontalItemProgressTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HorizontalItemProgressTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HorizontalItemProgressTrackingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_item_progress_tracking, root, attachToRoot, component);
    }
    @NonNull
    public static HorizontalItemProgressTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HorizontalItemProgressTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return (HorizontalItemProgressTrackingBinding)ViewDataBinding.<HorizontalItemProgressTrackingBinding>inflateInternal(inflater, R.layout.horizontal_item_progress_tracking, null, false, component);
    }
    @NonNull
    public static HorizontalItemProgressTrackingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HorizontalItemProgressTrackingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id tells the library which binding to create
        // for it.
        return (HorizontalItemProgressTrackingBinding)ViewDataBinding.bind(component, view, R.layout.horizontal_item_progress_tracking);
    }
}
