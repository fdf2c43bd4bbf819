/*
 * Holds typed references to the views of the orders layout and to the BottomNavOrdersViewModel
 * variable its expressions read. The views are a RecyclerView, a ProgressBar, and an image, three
 * text views and a SliceButton whose names start with noOrders. The static inflate and bind
 * factories all resolve to R.layout.fragment_orders and return a concrete subclass that implements
 * setViewModel; getViewModel returns what that setter last stored.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.postorder.BottomNavOrdersViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class FragmentOrdersBinding extends ViewDataBinding {

    @NonNull
    public final ImageView noOrdersAnnotationIv;

    @NonNull
    public final MaterialTextView noOrdersAnnotationTv;

    @NonNull
    public final MaterialTextView noOrdersDescriptionTv;

    @NonNull
    public final SliceButton noOrdersFindBtn;

    @NonNull
    public final MaterialTextView noOrdersTitleTv;

    @NonNull
    public final RecyclerView orderRecycler;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Backing field for the view model variable. It is written by the subclass's setViewModel and
     * returned by getViewModel.
     */
    @Bindable
    protected BottomNavOrdersViewModel mViewModel;

    /**
     * View references arrive already resolved and are stored as final public fields;
     * _localFieldCount goes to the base class as the number of observable slots.
     */
    protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noOrdersAnnotationIv, MaterialTextView noOrdersAnnotationTv,
      MaterialTextView noOrdersDescriptionTv, SliceButton noOrdersFindBtn,
      MaterialTextView noOrdersTitleTv, RecyclerView orderRecycler, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noOrdersAnnotationIv = noOrdersAnnotationIv;
        this.noOrdersAnnotationTv = noOrdersAnnotationTv;
        this.noOrdersDescriptionTv = noOrdersDescriptionTv;
        this.noOrdersFindBtn = noOrdersFindBtn;
        this.noOrdersTitleTv = noOrdersTitleTv;
        this.orderRecycler = orderRecycler;
        this.progressBar = progressBar;
    }

    /**
     * Abstract here; the concrete binding decides how a new view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable BottomNavOrdersViewModel viewModel);

    @Nullable
    public BottomNavOrdersViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under root with the default component from DataBindingUtil; the view is attached
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed as Object straight to inflateInternal along with this layout's
     * resource id.
     */
    @NonNull
    @Deprecated
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated root is returned unattached.
     */
    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
    }

    /**
     * Binds an existing view tree of this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general base result to this layout's binding type.
        return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
    }
}
