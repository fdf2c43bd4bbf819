/*
 * Gives typed access to the rewards screen's view pager and tab layout, along with the view model
 * variable. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout's id. Because the class is abstract, each returns a concrete subclass instance,
 * and that subclass implements setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.BottomNavRewardsViewModel;

public abstract class FragmentRewardsBinding extends ViewDataBinding {
    /**
     * The pager and tabs are assigned once in the constructor from views the subclass located in
     * the layout, so they stay non-null afterwards.
     */
    @NonNull
    public final ViewPager rewardsPager;
    @NonNull
    public final TabLayout rewardsTabs;
    /**
     * Holds the view model passed to setViewModel. It is null until one is set, and getViewModel
     * returns it unchanged.
     */
    protected BottomNavRewardsViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable values the base class tracks; the subclass passes
     * its own count.
     */
    protected FragmentRewardsBinding(final Object _bindingComponent, final View _root,
                                     final int _localFieldCount, final ViewPager rewardsPager,
                                     final TabLayout rewardsTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardsPager = rewardsPager;
        this.rewardsTabs = rewardsTabs;
    }

    public abstract void setViewModel(@Nullable final BottomNavRewardsViewModel viewModel);

    @Nullable
    public BottomNavRewardsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRewardsBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup root,
                                                 final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentRewardsBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup root, final boolean attachToRoot,
                                                 @Nullable final Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only lends layout parameters.
        return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRewardsBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentRewardsBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final Object component) {
        // No parent is passed, so the view comes back detached and without layout parameters from
        // a parent.
        return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
    }

    public static FragmentRewardsBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentRewardsBinding bind(@NonNull final View view,
                                              @Nullable final Object component) {
        // The view must be the root of an inflated instance of this layout, since the result is
        // cast to this type.
        return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
    }
}
