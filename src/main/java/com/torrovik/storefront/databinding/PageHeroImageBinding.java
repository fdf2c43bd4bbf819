/*
 * Abstract binding for the page_hero_image layout, with a HeroImageViewModel variable and no views
 * exposed as fields. It keeps the view model in mViewModel and leaves setViewModel to the
 * subclass. Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.page_hero_image, using DataBindingUtil's default component
 * unless one is given.
 */
package com.torrovik.storefront.databinding;

public abstract class PageHeroImageBinding extends androidx.databinding.ViewDataBinding {
    // variables
    protected com.torrovik.storefront.viewmodels.HeroImageViewModel mViewModel;

    protected PageHeroImageBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        // Only forwards to the base class; the layout has no views to store here.
        super(_bindingComponent, _root, _localFieldCount);
    }

    //getters and abstract setters
    public abstract void setViewModel(@androidx.annotation.Nullable com.torrovik.storefront.viewmodels.HeroImageViewModel ViewModel);

    @androidx.annotation.Nullable
    public com.torrovik.storefront.viewmodels.HeroImageViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null.
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static PageHeroImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PageHeroImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast depends on page_hero_image being bound to this binding type.
        return (PageHeroImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.storefront.R.layout.page_hero_image, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static PageHeroImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PageHeroImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates without a parent and without attaching.
        return (PageHeroImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.storefront.R.layout.page_hero_image, null, false, component);
    }
    public static PageHeroImageBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageHeroImageBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Binds a view that was already inflated from page_hero_image.
        return (PageHeroImageBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.torrovik.storefront.R.layout.page_hero_image);
    }
}
