/*
 * Binds the listitem_scheduled_order layout to a ScheduledOrderItem model and exposes no view
 * fields, so all view access stays in the subclass. The inflate overloads create the layout, and
 * the bind overloads wrap one that already exists. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. mModel is written by the
 * abstract setModel and read by getModel.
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
import com.torrovik.storefront.models.order.ScheduledOrderItem;

public abstract class ListitemScheduledOrderBinding extends ViewDataBinding {
    /**
     * Null until setModel is called. Once set, it supplies the shop name shown in the row.
     */
    @Bindable
    protected ScheduledOrderItem mModel;

    /**
     * ListitemScheduledOrderBindingImpl passes 0 here because it observes no fields of the model.
     */
    protected ListitemScheduledOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ListitemScheduledOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemScheduledOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListitemScheduledOrderBinding)inflateInternal(inflater, R.layout.listitem_scheduled_order, root, attachToRoot, component);    }

    public static ListitemScheduledOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemScheduledOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListitemScheduledOrderBinding)inflateInternal(inflater, R.layout.listitem_scheduled_order, null, false, component);    }

    /**
     * Wraps a view already inflated from listitem_scheduled_order instead of inflating a new one.
     */
    public static ListitemScheduledOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemScheduledOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemScheduledOrderBinding)bind(component, view, R.layout.listitem_scheduled_order);    }

    /**
     * The implementation stores the model and schedules a rebind. Changes inside the model are not
     * observed, so setModel must be called again to refresh the row.
     */
    public abstract void setModel(@Nullable ScheduledOrderItem model);

    @Nullable
    public ScheduledOrderItem getModel() {
        return this.mModel;
    }
}
