/*
 * Drives a selectable payment method row from an ItemPaymentMethodRadioViewModel: a radio button
 * with title, checked state, id tag and style, plus up to three logo images. As in the other row
 * bindings, setViewModel and model notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings reads the model once per pass, derives each logo's visibility from
 * whether its resource id is non-zero, and fetches only the style id that matches the selected
 * state. It then writes everything to the views, with the row's click listener being a single
 * reused OnClickListenerImpl retargeted to the current model.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;

public class ListitemPaymentMethodRadioBindingImpl extends ListitemPaymentMethodRadioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnClickPaymentMethodAndroidViewViewOnClickListener;

    public ListitemPaymentMethodRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots come back from mapBindings: 0 the row container, 1 the radio button, and 2 to
        // 4 the images for logo 1, logo 2 and logo 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemPaymentMethodRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, slot 0, is where setViewModel registers the observed model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view even with no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not or, is used here, and bit 0x2 by itself satisfies the 0x3 checks
                // in executeBindings, forcing a full rebind.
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
        // Only variable id 10 is recognised, and it maps to setViewModel. Other ids return false
        // without changing anything.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ItemPaymentMethodRadioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ItemPaymentMethodRadioViewModel ViewModel) {
        // Re-points the observer in slot 0 from the old model to the new one, so notifications
        // from a replaced model no longer trigger rebinds here.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.ItemPaymentMethodRadioViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.ItemPaymentMethodRadioViewModel ViewModel, int fieldId) {
        // Field id 0 is the only notification that marks the model dirty. Any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags inside the lock keeps a change that arrives
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelId = null;
        boolean viewModelSelected = false;
        int viewModelLogo3ResId = 0;
        int viewModelPaymentMethodSelectedStyleResId = 0;
        java.lang.String viewModelTitle = null;
        com.torrovik.storefront.viewmodels.ItemPaymentMethodRadioViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickPaymentMethodAndroidViewViewOnClickListener = null;
        int viewModelLogo2ResId = 0;
        int viewModelLogo3ResIdViewGONEViewVISIBLE = 0;
        int viewModelLogo2ResIdViewGONEViewVISIBLE = 0;
        int viewModelLogo1ResId = 0;
        int viewModelLogo1ResIdViewGONEViewVISIBLE = 0;
        int viewModelPaymentMethodUnselectedStyleResId = 0;
        int viewModelPaymentMethodStyle = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: id and title null, selected
                // false, all logo ids 0 and no listener.
                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();


                    // read (viewModel::onClickPaymentMethod)
                    viewModelOnClickPaymentMethodAndroidViewViewOnClickListener = (((mViewModelOnClickPaymentMethodAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPaymentMethodAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickPaymentMethodAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.logo2ResId
                    viewModelLogo2ResId = viewModel.getLogo2ResId();
                    // read viewModel.logo3ResId
                    viewModelLogo3ResId = viewModel.getLogo3ResId();
                    // read viewModel.logo1ResId
                    viewModelLogo1ResId = viewModel.getLogo1ResId();
                }
            // Chooses which style getter runs further down: 0x80 when selected and 0x40 when not,
            // so only one of the two style ids is ever read per pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Records whether logo 2 is present (0x8) or absent (0x4), using the same non-zero
            // test the visibility below uses.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLogo2ResId != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLogo3ResId != 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // After these checks each logo's visibility is derived: a non-zero id gives VISIBLE,
            // and zero gives GONE, so the image takes no space. For example, ids (non-zero, 0, 0)
            // show only the first image.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLogo1ResId != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModelLogo2ResId != 0 ? View.VISIBLE : View.GONE
                viewModelLogo2ResIdViewGONEViewVISIBLE = ((viewModelLogo2ResId != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelLogo3ResId != 0 ? View.VISIBLE : View.GONE
                viewModelLogo3ResIdViewGONEViewVISIBLE = ((viewModelLogo3ResId != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelLogo1ResId != 0 ? View.VISIBLE : View.GONE
                viewModelLogo1ResIdViewGONEViewVISIBLE = ((viewModelLogo1ResId != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                // Reached only for a selected row through bit 0x80. With a null model the style id
                // stays 0.
                if (viewModel != null) {
                    // read viewModel.paymentMethodSelectedStyleResId
                    viewModelPaymentMethodSelectedStyleResId = viewModel.getPaymentMethodSelectedStyleResId();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // Reached only for an unselected row through bit 0x40. This includes a null model,
                // for which the id stays 0.
                if (viewModel != null) {
                    // read viewModel.paymentMethodUnselectedStyleResId
                    viewModelPaymentMethodUnselectedStyleResId = viewModel.getPaymentMethodUnselectedStyleResId();
                }
        }

        if (((dirtyFlags & 0x3L) != 0)) {

            // Example: a selected row gets the selected style id, an unselected one the unselected
            // id, and a null model ends with 0 because neither getter ran.
            if (viewModelSelected) {
                viewModelPaymentMethodStyle = viewModelPaymentMethodSelectedStyleResId;
            } else {
                viewModelPaymentMethodStyle = viewModelPaymentMethodUnselectedStyleResId;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The click listener is attached to the row container rather than to the radio button.
            this.mboundView0.setOnClickListener(viewModelOnClickPaymentMethodAndroidViewViewOnClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSelected);
            // The model's id becomes the radio button's tag, replacing the null tag set in the
            // constructor. With no model the tag goes back to null.
            this.mboundView1.setTag(viewModelId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            DataBindingAdapters.setStyle(this.mboundView1, viewModelPaymentMethodStyle);
            // Each logo image gets its visibility and then its drawable from the same resource id.
            // A zero id leaves that image GONE.
            this.mboundView2.setVisibility(viewModelLogo1ResIdViewGONEViewVISIBLE);
            DataBindingAdapters.setImageDrawable(this.mboundView2, viewModelLogo1ResId);
            this.mboundView3.setVisibility(viewModelLogo2ResIdViewGONEViewVISIBLE);
            DataBindingAdapters.setImageDrawable(this.mboundView3, viewModelLogo2ResId);
            this.mboundView4.setVisibility(viewModelLogo3ResIdViewGONEViewVISIBLE);
            DataBindingAdapters.setImageDrawable(this.mboundView4, viewModelLogo3ResId);
        // The content description mirrors the title, and is only set when the build SDK is 4 or
        // higher.
        if (getBuildSdkInt() >= 4) {
            this.mboundView1.setContentDescription(viewModelTitle);
        }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.logo2ResId != 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.logo2ResId != 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.logo1ResId != 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.logo1ResId != 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.paymentMethodUnselectedStyleResId
        flag 7 (0x80L): viewModel.paymentMethodSelectedStyleResId
        flag 8 (0x100L): viewModel.logo3ResId != 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.logo3ResId != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.ItemPaymentMethodRadioViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.ItemPaymentMethodRadioViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the row is left without a click handler
            // instead of one pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while this listener is attached, since setValue only returns this
            // for a non-null model.
            this.value.onClickPaymentMethod(arg0) ;
        }
    }
}
