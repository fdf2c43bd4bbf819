/*
 * Base binding for the listitem_past_order_new layout. It holds final references to six views and
 * the bindable PastOrderItem model. Its static inflate and bind methods create instances through
 * ViewDataBinding with the default DataBindingUtil component. Subclasses supply setModel, which
 * must store the model and schedule a view refresh.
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

public abstract class ListitemPastOrderNewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView cancelled;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineMiddle;

    @NonNull
    public final com.torrovik.storefront.widget.CTAProgressButton reorderButton;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvOrderItems;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvShopName;

    @NonNull
    public final com.torrovik.storefront.widget.SliceButton viewFullMenuButton;

    /**
     * This field is written only by a subclass's setModel. getModel reads it directly.
     */
    @Bindable
    protected com.torrovik.storefront.models.order.PastOrderItem mModel;

    /**
     * _localFieldCount is passed on to ViewDataBinding to size its tracking of observable fields.
     * The subclass finds the view references and passes them in, already cast.
     */
    protected ListitemPastOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cancelled
        , androidx.constraintlayout.widget.Guideline guidelineMiddle
        , com.torrovik.storefront.widget.CTAProgressButton reorderButton
        , com.google.android.material.textview.MaterialTextView tvOrderItems
        , com.google.android.material.textview.MaterialTextView tvShopName
        , com.torrovik.storefront.widget.SliceButton viewFullMenuButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelled = cancelled;
        this.guidelineMiddle = guidelineMiddle;
        this.reorderButton = reorderButton;
        this.tvOrderItems = tvOrderItems;
        this.tvShopName = tvShopName;
        this.viewFullMenuButton = viewFullMenuButton;
    }

    /**
     * Implementations are expected to store the model in mModel and then request a rebind, so the
     * views update on the next binding pass.
     */
    public abstract void setModel(@Nullable com.torrovik.storefront.models.order.PastOrderItem model);

    @Nullable
    public com.torrovik.storefront.models.order.PastOrderItem getModel() {
        // Returns the last value given to setModel, which is null until one has been set.
        return mModel;
    }

    @NonNull
    public static ListitemPastOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root and attachToRoot have the same meaning as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemPastOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to it. The cast
        // holds because this layout's binding is of this type.
        return (ListitemPastOrderNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_past_order_new, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemPastOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemPastOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout-params of the row's root are not resolved against
        // any container, and the row is not attached.
        return (ListitemPastOrderNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_past_order_new, null, false, component);
    }

    public static ListitemPastOrderNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemPastOrderNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view hierarchy that is already inflated, instead of inflating a new one. The
        // view passed in is expected to be the root of this layout.
        return (ListitemPastOrderNewBinding)bind(component, view, R.layout.listitem_past_order_new);
    }
}
