/*
 * Typed view holder for the fragment_my_order_with_tracking layout. Public fields expose the three
 * included sub-bindings, the progress widget and the rewards fragment container, and a bindable
 * field holds the view model that a concrete subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, while the bind overloads attach
 * to a view that is already inflated. Both paths use DataBindingUtil's default component when none
 * is passed.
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
import androidx.fragment.app.FragmentContainerView;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderTrackingViewModel;
import com.torrovik.storefront.widget.OrderProgressTrackingViewV2;

public abstract class FragmentMyOrderWithTrackingBinding extends ViewDataBinding {
    @NonNull
    public final OrderDetailsTrackingBinding orderInfo;
    @NonNull
    public final OrderInfoContentBinding orderInfoContent;
    @NonNull
    public final OrderDeliveryTrackingDetailsWithShopNameBinding orderTrackingDeliveryInfo;
    @NonNull
    public final OrderProgressTrackingViewV2 postOrderProgress;
    @NonNull
    public final FragmentContainerView rewardsPostOrderFragment;
    /**
     * Returned by getViewModel; stays null until a concrete subclass stores a model through
     * setViewModel.
     */
    @Bindable
    protected BottomNavMyOrderTrackingViewModel mViewModel;

    /**
     * The caller passes the views already resolved from the inflated tree; the local field count
     * tells the base class how many observable slots to keep listeners for.
     */
    protected FragmentMyOrderWithTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderDetailsTrackingBinding orderInfo, OrderInfoContentBinding orderInfoContent, OrderDeliveryTrackingDetailsWithShopNameBinding orderTrackingDeliveryInfo, OrderProgressTrackingViewV2 postOrderProgress, FragmentContainerView rewardsPostOrderFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderInfo = orderInfo;
        this.orderInfoContent = orderInfoContent;
        this.orderTrackingDeliveryInfo = orderTrackingDeliveryInfo;
        this.postOrderProgress = postOrderProgress;
        this.rewardsPostOrderFragment = rewardsPostOrderFragment;
    }

    /**
     * Abstract so the concrete binding can also mark itself dirty and schedule a rebind each time
     * the model is replaced.
     */
    public abstract void setViewModel(@Nullable BottomNavMyOrderTrackingViewModel viewModel);

    @Nullable
    public BottomNavMyOrderTrackingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyOrderWithTrackingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root, as with LayoutInflater; with
        // false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyOrderWithTrackingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_order_with_tracking, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyOrderWithTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyOrderWithTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params apply and the caller must add the
        // root view to a hierarchy itself.
        return ViewDataBinding.<FragmentMyOrderWithTrackingBinding>inflateInternal(inflater, R.layout.fragment_my_order_with_tracking, null, false, component);
    }

    public static FragmentMyOrderWithTrackingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyOrderWithTrackingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of fragment_my_order_with_tracking, since the
        // lookup is keyed by that layout id.
        return (FragmentMyOrderWithTrackingBinding)bind(component, view, R.layout.fragment_my_order_with_tracking);
    }
}
