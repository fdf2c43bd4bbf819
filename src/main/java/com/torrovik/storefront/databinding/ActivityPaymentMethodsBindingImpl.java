/*
 * Binds a payment-methods screen layout to a list view model and shows one of two containers,
 * depending on whether the model's hasNoPaymentMethods flag is true. Setting the model observes it
 * in slot 1, and each rebind observes its hasNoPaymentMethods field in slot 0. A change to either
 * arrives through onFieldChange and ORs a bit into mDirtyFlags. executeBindings then takes a
 * snapshot of those bits, clears them, reads the flag and sets both visibilities. The constructor
 * runs invalidateAll so that a first pass happens even if no model is ever set.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

@SuppressWarnings("unchecked")
public class ActivityPaymentMethodsBindingImpl extends ActivityPaymentMethodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have ids to fixed slots 3 to 5 of the bindings array. Slots 0
        // to 2 hold the views that the binding reaches without an id, kept below as mboundView0 to
        // mboundView2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.paymentmethods_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array, one slot for each view index this class uses (0
        // to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the registrations at indexes 0 and 1
        // that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located this view during mapping. The same is done for each tagged
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces an initial rebind. Without it the two containers would keep their layout-defined
        // visibility until the model first changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the invalidate-all bit, and because
                // executeBindings tests against 0x7, any of the three bits recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ListPaymentMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ListPaymentMethodsViewModel ViewModel) {
        // Observes the new model in slot 1 before storing it, so a later change notification from
        // it reaches onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 10 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the hasNoPaymentMethods field registered in executeBindings, and slot
                // 1 is the model from setViewModel. Unknown slots return false, which means no
                // rebind.
                return onChangeViewModelHasNoPaymentMethods((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.ListPaymentMethodsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasNoPaymentMethods(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasNoPaymentMethods, int fieldId) {
        // Only a notification with fieldId 0 sets bit 0x1. Notifications for any other property id
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.ListPaymentMethodsViewModel ViewModel, int fieldId) {
        // Sets the model bit 0x2, so the next pass re-reads hasNoPaymentMethods from the model.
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
            // The snapshot is taken and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyImageViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasNoPaymentMethods = null;
        int viewModelEmptyImageViewVISIBLEViewGONE = 0;
        com.torrovik.storefront.viewmodels.PaymentMethodsViewModel viewModel = mViewModel;
        // Starts as false, so with no model or no field both visibilities take the false branch.
        java.lang.Boolean viewModelHasNoPaymentMethodsGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasNoPaymentMethods
                        viewModelHasNoPaymentMethods = viewModel.getHasNoPaymentMethods();
                    }
                    // Registered again on every pass, so slot 0 tracks the field of the current
                    // model. With a null model, null is registered.
                    updateRegistration(0, viewModelHasNoPaymentMethods);


                    if (viewModelHasNoPaymentMethods != null) {
                        // read viewModel.hasNoPaymentMethods.get()
                        viewModelHasNoPaymentMethodsGet = viewModelHasNoPaymentMethods.get();
                    }


                    // read safeUnbox(viewModel.hasNoPaymentMethods.get())
                    viewModelHasNoPaymentMethodsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNoPaymentMethodsGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHasNoPaymentMethodsGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read safeUnbox(viewModel.hasNoPaymentMethods.get()) ? View.GONE : View.VISIBLE
                    viewModelEmptyImageViewGONEViewVISIBLE = ((viewModelHasNoPaymentMethodsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.hasNoPaymentMethods.get()) ? View.VISIBLE : View.GONE
                    viewModelEmptyImageViewVISIBLEViewGONE = ((viewModelHasNoPaymentMethodsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Worked example: true gives mboundView1 VISIBLE and mboundView2 GONE. False, or a null
        // model or value, gives mboundView1 GONE and mboundView2 VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelEmptyImageViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelEmptyImageViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasNoPaymentMethods
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
