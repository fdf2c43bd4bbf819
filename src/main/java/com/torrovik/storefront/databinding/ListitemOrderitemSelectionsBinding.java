/*
 * Declares the name, special-instruction and type text handles and the view model field for the
 * selections row layout, with static factories that inflate or bind listitem_orderitem_selections
 * and cast the result to this type. A subclass supplies setViewModel and writes the view model
 * into these handles.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel;

public abstract class ListitemOrderitemSelectionsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView textName;
    @NonNull
    public final MaterialTextView textSpecialInstructions;
    @NonNull
    public final MaterialTextView textType;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel.
     */
    protected ItemOrderItemViewModel mViewModel;
    /**
     * The local field count is the number of observable objects this binding can listen to.
     */
    protected ListitemOrderitemSelectionsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView textName, MaterialTextView textSpecialInstructions, MaterialTextView textType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.textSpecialInstructions = textSpecialInstructions;
        this.textType = textType;
    }
    public abstract void setViewModel(@Nullable ItemOrderItemViewModel viewModel);

    public ItemOrderItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemOrderitemSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean forceInflate) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the overload taking a component, passing null.
        return inflate(inflater, root, forceInflate, null);
    }
    @Deprecated
    @NonNull
    public static ListitemOrderitemSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean forceInflate, @Nullable Object component) {
        // forceInflate is passed as inflateInternal's attach-to-parent argument; the cast succeeds
        // only when this layout binds to this type.
        return (ListitemOrderitemSelectionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_orderitem_selections, root, forceInflate, component);
    }
    @NonNull
    public static ListitemOrderitemSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ListitemOrderitemSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving placement to the caller.
        return (ListitemOrderitemSelectionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_orderitem_selections, null, false, component);
    }
    public static ListitemOrderitemSelectionsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view must come from listitem_orderitem_selections for the cast in the overload to
        // hold.
        return bind(view, null);
    }
    @Deprecated
    public static ListitemOrderitemSelectionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemOrderitemSelectionsBinding)ViewDataBinding.bind(component, view, R.layout.listitem_orderitem_selections);
    }
}
