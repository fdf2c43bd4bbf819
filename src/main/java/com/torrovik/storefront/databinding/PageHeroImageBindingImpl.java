/*
 * Binds the page_hero_image layout, whose only view is a CustomImageView at the root. On each
 * rebind it reads the hero image URL from the HeroImageViewModel and passes it to
 * DataBindingAdapters.setImgixUrl. No observable is registered, so a new URL is shown only after
 * setViewModel or invalidateAll starts another pass.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PageHeroImageBindingImpl extends PageHeroImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.torrovik.storefront.widget.CustomImageView mboundView0;

    public PageHeroImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PageHeroImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so the base class never calls onFieldChange for this binding.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.torrovik.storefront.widget.CustomImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) alone is enough to pass the 0x3 mask and make the first pass set
                // the image.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the view model variable's id; other ids are refused with false.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.HeroImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.HeroImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) is also within the 0x3 mask, so a new view model reloads the URL on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeroImageUrl = null;
        com.torrovik.storefront.viewmodels.HeroImageViewModel viewModel = mViewModel;

        // 0x3 is flags 0 and 1, meaning a view model was set or all was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the URL stays null and is still passed to the adapter below.
                if (viewModel != null) {
                    // read viewModel.HeroImageUrl
                    viewModelHeroImageUrl = viewModel.getHeroImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImgixUrl(this.mboundView0, viewModelHeroImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
