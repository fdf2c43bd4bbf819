/*
 * Gives typed access to the views of the rewards how-it-works screen layout: a NestedScrollView,
 * the RecyclerView of steps and a SliceButton, plus a RewardsHowItWorksViewModel slot. The inflate
 * overloads inflate R.layout.rewards_how_it_works_fragment through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. An
 * implementing subclass passes the views into the constructor and defines setViewModel, whose
 * stored model getViewModel returns.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.RewardsHowItWorksViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class RewardsHowItWorksFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView stepsRecyclerView;
    @NonNull
    public final SliceButton viewRewardsFaqButton;
    /**
     * Set only through the subclass setViewModel; it stays null until a model is given.
     */
    protected RewardsHowItWorksViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the implementing subclass tracks; the
     * three view fields are final once assigned.
     */
    protected RewardsHowItWorksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView scrollView, RecyclerView stepsRecyclerView,
        SliceButton viewRewardsFaqButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.stepsRecyclerView = stepsRecyclerView;
        this.viewRewardsFaqButton = viewRewardsFaqButton;
    }

    /**
     * Abstract, so the implementing subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(RewardsHowItWorksViewModel viewModel);

    public RewardsHowItWorksViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RewardsHowItWorksFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and its result ignored; null is passed on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static RewardsHowItWorksFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<RewardsHowItWorksFragmentBinding>inflateInternal(inflater, R.layout.rewards_how_it_works_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RewardsHowItWorksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The same as inflating with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static RewardsHowItWorksFragmentBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<RewardsHowItWorksFragmentBinding>inflateInternal(inflater, R.layout.rewards_how_it_works_fragment, null, false, bindingComponent);
    }

    /**
     * The view must be the root of this fragment layout.
     */
    public static RewardsHowItWorksFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RewardsHowItWorksFragmentBinding bind(@NonNull View view, Object bindingComponent) {
        // The layout id picks the binding class that is created, which is what lets the result be
        // cast to this type.
        return (RewardsHowItWorksFragmentBinding)bind(bindingComponent, view, R.layout.rewards_how_it_works_fragment);
    }
}
