/*
 * Connects the payment-method dialog layout to a SelectablePaymentMethodsViewModel by giving three
 * views click listeners that call its onClickClose, onClickAddPaymentRadio and onClickConfirm
 * methods. Setting the view model, or a change reported by the observed view model, sets dirty bit
 * 0x1. invalidateAll sets bit 0x2, and each of these schedules a rebind. executeBindings takes and
 * clears the bits under the object lock, then reattaches all three listeners if either bit was
 * set. Listener objects are created on first use and reused, each pointing at the current view
 * model. A null view model leaves the three views with no listener.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class FragmentPaymentMethodDialogBindingImpl extends FragmentPaymentMethodDialogBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the two containers take slots 4 and 5, and
        // the constructor reads the root and the three clickable views from slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 4);
        sViewsWithIds.put(R.id.paymentmethods_container, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelOnClickConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnClickCloseAndroidViewViewOnClickListener;

    public FragmentPaymentMethodDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array, one slot for each index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the view model, which setViewModel
        // registers as field 0; slots 5 and 4 fill the base class's public container fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Once the view is held in a field, its tag is cleared so later tag lookups do not see
        // stale values.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.SliceButton) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so the library's lookup from a view back to its
        // binding can find it.
        setRootTag(root);
        // Forces a first binding pass even if no view model is ever set; that pass gives the views
        // null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes exactly 0x2,
                // which the 0x3 mask in executeBindings picks up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value a field holds before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel ViewModel) {
        // Registers the view model as observed local field 0, so its change notifications come
        // back through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its viewModel property (id 10) changed.
        notifyPropertyChanged(10);
        // Only schedules executeBindings; the views are updated on a later pass, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel ViewModel, int 
        fieldId) {
        // Only fieldId 0, the id for all properties, marks the binding dirty; other property ids
        // return false because no bound expression reads a single property.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // the pass sets bits again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickConfirmAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickCloseAndroidViewViewOnClickListener = null;

        // Listeners are built only for a non-null view model; otherwise the three locals stay
        // null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel::onClickConfirm
                viewModelOnClickConfirmAndroidViewViewOnClickListener = (((mViewModelOnClickConfirmAndroidViewViewOnClickListener == null) ? (mViewModelOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onClickAddPaymentRadio
                viewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener = (((mViewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onClickClose
                viewModelOnClickCloseAndroidViewViewOnClickListener = (((mViewModelOnClickCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickCloseAndroidViewViewOnClickListener).setValue(viewModel));
        }
        // Example: after setViewModel(null), dirtyFlags is 0x1, so 0x1 & 0x3 is non-zero, but
        // viewModel is null, so each of the three views gets setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0) {
            // The image view closes the dialog, the text view goes to adding a payment method, and
            // the button confirms.
            this.mboundView1.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnClickConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel value) {
            this.value = value;
            // Returns null for a null view model so the caller sets no listener rather than one
            // that would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model captured at the last binding pass.
            this.value.onClickConfirm(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onClickAddPaymentRadio.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel value;
        public OnClickListenerImpl1 setValue(com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddPaymentRadio(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to onClickClose.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel value;
        public OnClickListenerImpl2 setValue(com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
