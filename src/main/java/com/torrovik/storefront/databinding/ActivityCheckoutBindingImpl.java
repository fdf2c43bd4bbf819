/*
 * Concrete checkout binding that shows or hides an inner LinearLayout according to the model's
 * pagerIndicatorVisible field. setViewModel and the change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * model, re-registers the observable field and applies VISIBLE or GONE. Slot 0 observes the model
 * itself and slot 1 its pagerIndicatorVisible field.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed; slot 0 is the root and slot 1 is the id-less inner
        // LinearLayout whose visibility is bound, so the ids start at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.checkout_step_indicator, 4);
        sViewsWithIds.put(R.id.disabled_step_indicator, 5);
        sViewsWithIds.put(R.id.checkout_view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner LinearLayout in slot 1 is kept here because executeBindings sets its visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two registration slots used by setViewModel and
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (me.relex.circleindicator.CircleIndicator3) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full refresh and replaces the all-ones starting value;
                // executeBindings treats it like bits 0x1 and 0x2 because it tests the mask 0x7.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // refused and its value is ignored.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.userinfo.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.torrovik.storefront.viewmodels.userinfo.CheckoutViewModel ViewModel) {
        // Ties slot 0 to the new model so that its change notifications reach onChangeViewModel.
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
                return onChangeViewModel((com.torrovik.storefront.viewmodels.userinfo.CheckoutViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPagerIndicatorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.userinfo.CheckoutViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) dirties the model; notifications for other field
        // ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPagerIndicatorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPagerIndicatorVisible, int fieldId) {
        // A field id of 0 sets bit 0x2; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the update set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.userinfo.CheckoutViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPagerIndicatorVisibleGet = false;
        int viewModelIndicatorVisibilityModelboundView1AndroidViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPagerIndicatorVisible = null;
        java.lang.Boolean viewModelPagerIndicatorVisibleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pagerIndicatorVisible
                    viewModelPagerIndicatorVisible = viewModel.getPagerIndicatorVisible();
                }
                // Runs even when the model or its field is null, so slot 1 is pointed at the
                // current model's field on every pass.
                updateRegistration(1, viewModelPagerIndicatorVisible);


                if (viewModelPagerIndicatorVisible != null) {
                    // read viewModel.pagerIndicatorVisible.get()
                    viewModelPagerIndicatorVisibleGet = viewModelPagerIndicatorVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pagerIndicatorVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPagerIndicatorVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPagerIndicatorVisibleGet);
            // By this point a null model, null field or null value has become false through
            // safeUnbox; for example, a binding with no model yet ends with GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelPagerIndicatorVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pagerIndicatorVisible.get()) ? View.VISIBLE : View.GONE
            viewModelIndicatorVisibilityModelboundView1AndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPagerIndicatorVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is set only when one of the three dirty bits was taken, so a pass with
            // nothing dirty leaves the view as it is.
            this.mboundView1.setVisibility(viewModelIndicatorVisibilityModelboundView1AndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
