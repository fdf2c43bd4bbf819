/*
 * Binds the listitem_rewards_how_it_works_faqs layout to an ItemHowItWorksFAQViewModel and exposes
 * the expandable body, the expand icon and the tile layout as public fields. The inflate overloads
 * create that layout, and the bind overloads wrap one that already exists. The forms without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which cast the
 * result. mViewModel is written by the abstract setViewModel and read by getViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemHowItWorksFAQViewModel;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

public abstract class ListitemRewardsHowItWorksFaqsBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableLinearLayout faqBodyExpandableLayout;
    @NonNull
    public final ImageView faqExpandIcon;
    @NonNull
    public final RelativeLayout faqTileRl;
    /**
     * Null until setViewModel is called. The subclass reads it when binding and again when the
     * tile is clicked.
     */
    @Bindable
    protected ItemHowItWorksFAQViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed slots to track. The subclass passes
     * 3, one each for its expanded, title and body LiveData.
     */
    protected ListitemRewardsHowItWorksFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableLinearLayout faqBodyExpandableLayout, ImageView faqExpandIcon, RelativeLayout faqTileRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqBodyExpandableLayout = faqBodyExpandableLayout;
        this.faqExpandIcon = faqExpandIcon;
        this.faqTileRl = faqTileRl;
    }

    /**
     * When attachToRoot is false the returned root view is not added to root, and root may be
     * null.
     */
    public static ListitemRewardsHowItWorksFaqsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemRewardsHowItWorksFaqsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListitemRewardsHowItWorksFaqsBinding)inflateInternal(inflater, R.layout.listitem_rewards_how_it_works_faqs, root, attachToRoot, component);    }

    public static ListitemRewardsHowItWorksFaqsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemRewardsHowItWorksFaqsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListitemRewardsHowItWorksFaqsBinding)inflateInternal(inflater, R.layout.listitem_rewards_how_it_works_faqs, null, false, component);    }

    /**
     * Wraps a view already inflated from listitem_rewards_how_it_works_faqs instead of inflating a
     * new one.
     */
    public static ListitemRewardsHowItWorksFaqsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemRewardsHowItWorksFaqsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemRewardsHowItWorksFaqsBinding)bind(component, view, R.layout.listitem_rewards_how_it_works_faqs);    }

    /**
     * The implementation stores the model and schedules a rebind that re-reads all three of its
     * LiveData values.
     */
    public abstract void setViewModel(@Nullable ItemHowItWorksFAQViewModel viewModel);

    @Nullable
    public ItemHowItWorksFAQViewModel getViewModel() {
        return this.mViewModel;
    }
}
