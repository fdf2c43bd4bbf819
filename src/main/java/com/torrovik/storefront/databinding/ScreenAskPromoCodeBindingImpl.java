/*
 * Shows the view model's header in a text view and routes clicks on the yes and no buttons to the
 * view model. Only the view model itself is tracked, as bit 0x1 of mDirtyFlags, with 0x2 for a
 * full invalidation. Nothing inside the view model is observed, so the header is read again only
 * when setViewModel or invalidateAll triggers a rebind. Two small listener classes hold the
 * current view model and are kept in fields so each rebind reuses them.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScreenAskPromoCodeBindingImpl extends ScreenAskPromoCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private OnClickListenerImpl mViewModelOnClickNoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickYesAndroidViewViewOnClickListener;

    public ScreenAskPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four views: the root card, the header text and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenAskPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered; bindings[3] becomes
        // noButton and bindings[2] becomes yesButton, following the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (com.torrovik.storefront.widget.SliceButton) bindings[3]
            , (com.torrovik.storefront.widget.SliceButton) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.noButton.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 24 is routed to setViewModel; any other id returns false and changes
        // nothing.
        if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.guidedorder.AskPromoCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.guidedorder.AskPromoCodeViewModel ViewModel) {
        // Storing before setting bit 0x1 lets the scheduled rebind see the new view model; null is
        // allowed and clears the header and both click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change event ever reaches a case here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel call during the pass sets
            // fresh bits and forces another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.guidedorder.AskPromoCodeViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickNoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickYesAndroidViewViewOnClickListener = null;
        java.lang.String viewModelHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickNo(view)
                    viewModelOnClickNoAndroidViewViewOnClickListener = (((mViewModelOnClickNoAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickNoAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel.onClickYes(view)
                    viewModelOnClickYesAndroidViewViewOnClickListener = (((mViewModelOnClickYesAndroidViewViewOnClickListener == null) ? (mViewModelOnClickYesAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickYesAndroidViewViewOnClickListener).setValue(viewModel));
                }


                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model, the header text is set to null and both listeners are null,
            // so neither button has a click handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHeader);
            this.noButton.setOnClickListener(viewModelOnClickNoAndroidViewViewOnClickListener);
            this.yesButton.setOnClickListener(viewModelOnClickYesAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.guidedorder.AskPromoCodeViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.guidedorder.AskPromoCodeViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener, rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the view model's onClickNo.
            this.value.onClickNo(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.guidedorder.AskPromoCodeViewModel value;
        public OnClickListenerImpl1 setValue(com.torrovik.storefront.viewmodels.guidedorder.AskPromoCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the view model's onClickYes.
            this.value.onClickYes(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
