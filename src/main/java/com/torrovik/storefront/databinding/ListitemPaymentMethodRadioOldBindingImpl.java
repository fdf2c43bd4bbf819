/*
 * Binds one RadioButton row to an OldItemPaymentMethodRadioViewModel. Setting the model, or a
 * whole-object change on it, sets dirty bits and calls requestRebind. The later executeBindings
 * pass reads the model's id, selected flag, title, click handler and one of two style resource
 * ids, then writes them onto the button. The dirty-flag word is the shared state between these
 * steps, and each access to it is guarded by synchronized blocks. setViewModel also registers the
 * model at observable slot 0, so change notifications from it mark the same bit and cause another
 * pass.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

@SuppressWarnings("unchecked")
public class ListitemPaymentMethodRadioOldBindingImpl extends ListitemPaymentMethodRadioOldBinding {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * collects only tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RadioButton mboundView0;
    // variables
    private ListitemPaymentMethodRadioOldBindingImpl.OnClickListenerImpl mViewModelOnClickPaymentMethodAndroidViewViewOnClickListener;

    public ListitemPaymentMethodRadioOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 gives an array holding just the root RadioButton at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListitemPaymentMethodRadioOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, which setViewModel uses to observe the view model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RadioButton) bindings[0];
        // Clearing the tag drops the layout's binding marker; executeBindings later reuses this
        // tag to hold the model id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the button is bound even before any model is set (with defaults
        // false, null and 0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, and it falls inside the
                // 0x3 mask that executeBindings tests, so every property is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings snapshots the flags and resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable this binding accepts, and it is the same id setViewModel
        // reports through notifyPropertyChanged; other ids return false and change nothing.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.OldItemPaymentMethodRadioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.OldItemPaymentMethodRadioViewModel ViewModel) {
        // Moves the slot-0 observer from the previous model to this one (null unregisters), so
        // only the current model's changes reach onFieldChange.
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
                return onChangeViewModel((com.torrovik.storefront.viewmodels.OldItemPaymentMethodRadioViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.OldItemPaymentMethodRadioViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the all-properties change, marks bit 0x1; other property ids return
        // false and request no rebind.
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
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelected = false;
        java.lang.String viewModelId = null;
        android.view.View.OnClickListener viewModelOnClickPaymentMethodAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;
        int viewModelPaymentMethodUnselectedStyleResId = 0;
        com.torrovik.storefront.viewmodels.OldItemPaymentMethodRadioViewModel viewModel = mViewModel;
        int viewModelPaymentMethodSelectedStyleResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created lazily and reused across passes; setValue
                // points it at the current model.
                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel::onClickPaymentMethod
                    viewModelOnClickPaymentMethodAndroidViewViewOnClickListener = (((mViewModelOnClickPaymentMethodAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPaymentMethodAndroidViewViewOnClickListener = new ListitemPaymentMethodRadioOldBindingImpl.OnClickListenerImpl()) : mViewModelOnClickPaymentMethodAndroidViewViewOnClickListener).setValue(viewModel));
                }
            // Picks which style id to read. For example, flags 0x1 with selected true become 0x9,
            // so only the selected style getter is called below and the unselected id stays 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paymentMethodUnselectedStyleResId
                    viewModelPaymentMethodUnselectedStyleResId = viewModel.getPaymentMethodUnselectedStyleResId();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paymentMethodSelectedStyleResId
                    viewModelPaymentMethodSelectedStyleResId = viewModel.getPaymentMethodSelectedStyleResId();
                }
        }

            if ((dirtyFlags & 0x3L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.mboundView0, viewModelSelected);
                this.mboundView0.setOnClickListener(viewModelOnClickPaymentMethodAndroidViewViewOnClickListener);
                // The tag now carries the model id, or null when there is no model.
                this.mboundView0.setTag(viewModelId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
                // The same selected flag chose which getter ran, so the style id passed here is
                // always the one that was read.
                com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setStyle(this.mboundView0, viewModelSelected ? viewModelPaymentMethodSelectedStyleResId : viewModelPaymentMethodUnselectedStyleResId);
                if(getBuildSdkInt() >= 4) {
                    this.mboundView0.setContentDescription(viewModelTitle);
                }
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.OldItemPaymentMethodRadioViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.OldItemPaymentMethodRadioViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the button gets no click handler instead of
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model that was current at the last binding pass.
            this.value.onClickPaymentMethod(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): viewModel not selected
        flag 3 (0x8L): viewModel selected
    flag mapping end*/
}
