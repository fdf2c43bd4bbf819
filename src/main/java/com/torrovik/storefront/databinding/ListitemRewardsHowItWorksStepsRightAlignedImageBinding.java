/*
 * Gives typed access to the views of the step list item layout whose image sits on the right,
 * together with the ItemHowItWorksStepViewModel bound to it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with
 * R.layout.listitem_rewards_how_it_works_steps_right_aligned_image, and each bind overload wraps a
 * view already built from that layout. The implementing subclass supplies the four views through
 * the constructor and defines setViewModel, which stores the model that getViewModel returns.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemHowItWorksStepViewModel;

public abstract class ListitemRewardsHowItWorksStepsRightAlignedImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView stepImage;
    @NonNull
    public final MaterialTextView stepsDesc;
    @NonNull
    public final LinearLayout stepsLl;
    @NonNull
    public final MaterialTextView stepsTitle;
    /**
     * Written only by the subclass setViewModel; it is null until a model has been set.
     */
    protected ItemHowItWorksStepViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable slots to keep, three in the
     * implementation shown; the view fields are final once assigned.
     */
    protected ListitemRewardsHowItWorksStepsRightAlignedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView stepImage, MaterialTextView stepsDesc, LinearLayout stepsLl,
        MaterialTextView stepsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepImage = stepImage;
        this.stepsDesc = stepsDesc;
        this.stepsLl = stepsLl;
        this.stepsTitle = stepsTitle;
    }

    /**
     * The implementation shown stores the model, marks every source dirty and requests a rebind.
     */
    public abstract void setViewModel(ItemHowItWorksStepViewModel viewModel);

    public ItemHowItWorksStepViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemRewardsHowItWorksStepsRightAlignedImageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent is called only for its effect, and its result is dropped; null is
        // then passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ListitemRewardsHowItWorksStepsRightAlignedImageBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ListitemRewardsHowItWorksStepsRightAlignedImageBinding>inflateInternal(inflater, R.layout.listitem_rewards_how_it_works_steps_right_aligned_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemRewardsHowItWorksStepsRightAlignedImageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent and attachToRoot false, as the deprecated overload below passes.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ListitemRewardsHowItWorksStepsRightAlignedImageBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<ListitemRewardsHowItWorksStepsRightAlignedImageBinding>inflateInternal(inflater, R.layout.listitem_rewards_how_it_works_steps_right_aligned_image, null, false, bindingComponent);
    }

    /**
     * The view must be the root of this layout, or the cast in the overload below cannot hold.
     */
    public static ListitemRewardsHowItWorksStepsRightAlignedImageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListitemRewardsHowItWorksStepsRightAlignedImageBinding bind(@NonNull View view,
            Object bindingComponent) {
        // The layout id chooses the binding class that is built, which is what makes the cast
        // valid.
        return (ListitemRewardsHowItWorksStepsRightAlignedImageBinding)bind(bindingComponent, view, R.layout.listitem_rewards_how_it_works_steps_right_aligned_image);
    }
}
