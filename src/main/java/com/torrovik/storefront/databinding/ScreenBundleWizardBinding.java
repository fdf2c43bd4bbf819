/*
 * Holds the RecyclerView from the screen_bundle_wizard layout and the BundleWizardViewModel bound
 * to it, with static factories that either inflate that layout or wrap a view already inflated
 * from it. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.screen_bundle_wizard. The view field is fixed at construction, while the view model is
 * replaced through the abstract setViewModel.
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

public abstract class ScreenBundleWizardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productAddonsListContainer;

    /**
     * Bound view model; null until a subclass's setViewModel stores one, then returned by
     * getViewModel.
     */
    @Bindable
    protected com.torrovik.storefront.viewmodels.bundles.BundleWizardViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * watches.
     */
    protected ScreenBundleWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView productAddonsListContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productAddonsListContainer = productAddonsListContainer;
    }

    public abstract void setViewModel(@Nullable com.torrovik.storefront.viewmodels.bundles.BundleWizardViewModel viewModel);

    @Nullable
    public com.torrovik.storefront.viewmodels.bundles.BundleWizardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ScreenBundleWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ScreenBundleWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScreenBundleWizardBinding>inflateInternal(inflater, R.layout.screen_bundle_wizard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and gets no parent layout parameters.
     */
    @NonNull
    public static ScreenBundleWizardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ScreenBundleWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScreenBundleWizardBinding>inflateInternal(inflater, R.layout.screen_bundle_wizard, null, false, component);
    }

    /**
     * Wraps an already inflated screen_bundle_wizard view instead of inflating a new one, passing
     * a null component.
     */
    public static ScreenBundleWizardBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ScreenBundleWizardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from screen_bundle_wizard, the layout id passed
        // to the base bind.
        return (ScreenBundleWizardBinding)bind(component, view, R.layout.screen_bundle_wizard);
    }
}
