/*
 * Declares the typed view handles and view model field for the review-order row layout, plus
 * static factories that inflate or bind that layout and cast the result to this type. Subclasses
 * supply setViewModel and the binding pass that writes the view model into the handles.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel;

public abstract class ListitemOrderitemRevieworderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView selections;
    @NonNull
    public final MaterialTextView textName;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel and the binding pass.
     */
    protected ItemOrderItemViewModel mViewModel;
    /**
     * The local field count sets how many observable objects the binding can listen to at once.
     */
    protected ListitemOrderitemRevieworderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView selections, MaterialTextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selections = selections;
        this.textName = textName;
    }
    public abstract void setViewModel(@Nullable ItemOrderItemViewModel viewModel);

    public ItemOrderItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemOrderitemRevieworderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean forceInflate) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, forceInflate, null);
    }
    @Deprecated
    @NonNull
    public static ListitemOrderitemRevieworderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean forceInflate, @Nullable Object component) {
        // The boolean goes to inflateInternal as its attach-to-parent argument; the cast holds
        // only when this layout's binding is of this type.
        return (ListitemOrderitemRevieworderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_orderitem_revieworder, root, forceInflate, component);
    }
    @NonNull
    public static ListitemOrderitemRevieworderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ListitemOrderitemRevieworderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ListitemOrderitemRevieworderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_orderitem_revieworder, null, false, component);
    }
    public static ListitemOrderitemRevieworderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // view must be the root of a hierarchy inflated from listitem_orderitem_revieworder, or
        // the cast in the overload fails.
        return bind(view, null);
    }
    @Deprecated
    public static ListitemOrderitemRevieworderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemOrderitemRevieworderBinding)ViewDataBinding.bind(component, view, R.layout.listitem_orderitem_revieworder);
    }
}
