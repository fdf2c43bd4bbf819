/*
 * Concrete binding for the order fulfillment timing dialog. The constructor collects five views,
 * stores them and calls invalidateAll. Later changes to the view model or to the dialog title set
 * bits in mDirtyFlags and ask for a rebind, and executeBindings then writes the title, the later
 * option's text and enabled state, and one shared click listener. Bit 0x1 tracks the title
 * LiveData, 0x2 the view model and 0x4 a full refresh; every read or write of the flags takes the
 * instance lock.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class FragmentOrderFulfillmentWhenDialogBindingImpl extends FragmentOrderFulfillmentWhenDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the mode picker is listed here, with array slot 4; the other four views fill slots
        // 0 to 3 from their layout tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fulfillment_mode_picker, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // variables
    private OnClickListenerImpl mViewModelOnClickWhenOptionAndroidViewViewOnClickListener;

    public FragmentOrderFulfillmentWhenDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each view at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderFulfillmentWhenDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, which is the dialog title LiveData registered
        // under id 0; slots 4, 2 and 3 hold the picker, the ASAP button and the later button.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[4]
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[2]
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.radioAsap.setTag(null);
        this.radioLater.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the full refresh bit; 0x4 falls
                // inside both the 0x7 and 0x6 masks in executeBindings, so every branch runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same id this class passes to notifyPropertyChanged for the view model; any
        // other id is ignored and reported as false.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.OrderFulfillmentWhenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.OrderFulfillmentWhenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read everything drawn from the view model, including
            // the title LiveData itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDialogTitle, int fieldId) {
        // Only fieldId 0 counts as a change; it sets just 0x1, so the next pass refreshes the
        // title alone, and returning true asks for that rebind.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelDoesScheduledOrders = false;
        java.lang.String viewModelDialogTitleGetValue = null;
        com.torrovik.storefront.viewmodels.OrderFulfillmentWhenViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDialogTitle = null;
        java.lang.String viewModelLaterText = null;
        OnClickListenerImpl viewModelOnClickWhenOptionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnClickWhenOptionAndroidViewViewOnClickListenerProvider = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Skipped when only the title changed: with flags 0x1, 0x1 & 0x6 is 0, so the
            // listener, the later text and the enabled state keep their current values.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doesScheduledOrders
                    viewModelDoesScheduledOrders = viewModel.getDoesScheduledOrders();
                    // read viewModel::onClickWhenOption
                    viewModelOnClickWhenOptionAndroidViewViewOnClickListenerProvider = mViewModelOnClickWhenOptionAndroidViewViewOnClickListener;
                    // One listener object is created lazily and kept; each pass only points it at
                    // the current view model.
                    if (viewModelOnClickWhenOptionAndroidViewViewOnClickListenerProvider == null) {
                        viewModelOnClickWhenOptionAndroidViewViewOnClickListenerProvider = new OnClickListenerImpl();
                        mViewModelOnClickWhenOptionAndroidViewViewOnClickListener = viewModelOnClickWhenOptionAndroidViewViewOnClickListenerProvider;
                    }
                    viewModelOnClickWhenOptionAndroidViewViewOnClickListener = viewModelOnClickWhenOptionAndroidViewViewOnClickListenerProvider.setValue(viewModel);
                    // read viewModel.laterText
                    viewModelLaterText = viewModel.getLaterText();
                }
            }


                if (viewModel != null) {
                    // read viewModel.dialogTitle
                    viewModelDialogTitle = viewModel.getDialogTitle();
                }
            // Registers the current title LiveData as local field 0 so its updates reach
            // onFieldChange; with a null view model, null is passed and no title is observed.
            updateLiveDataRegistration(0, viewModelDialogTitle);


                if (viewModelDialogTitle != null) {
                    // read viewModel.dialogTitle.getValue()
                    viewModelDialogTitleGetValue = viewModelDialogTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title becomes null when the view model, its LiveData or the LiveData's value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDialogTitleGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.radioAsap.setOnClickListener(viewModelOnClickWhenOptionAndroidViewViewOnClickListener);
            // With no view model, the defaults above leave the later button disabled, take the
            // click listener off both buttons and clear the later text.
            this.radioLater.setEnabled(viewModelDoesScheduledOrders);
            this.radioLater.setOnClickListener(viewModelOnClickWhenOptionAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioLater, viewModelLaterText);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.OrderFulfillmentWhenViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.OrderFulfillmentWhenViewModel value) {
            this.value = value;
            // Returning null for a null view model means the views get no listener at all, not one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickWhenOption(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dialogTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
