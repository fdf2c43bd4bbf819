/*
 * Maps the layout's views into binding slots, observes the view model and its submitEnabled field,
 * and pushes their values into the email field and submit button. Setting the model, or a change
 * reported by an observed object, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and updates only the views those bits cover. Bit
 * 0x1 marks submitEnabled, 0x2 the view model and 0x4 the full refresh set by invalidateAll.
 * Observation slot 0 holds the submitEnabled field and slot 1 the view model.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ActivityRequestAPizzeriaBindingImpl extends ActivityRequestAPizzeriaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes in the bindings array. Indexes 0 to 2 (root layout, email
        // field, submit button) are not listed here; they are found through their binding tags,
        // which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.request_a_pizzeria_title, 5);
        sViewsWithIds.put(R.id.request_a_pizzeria_desc, 6);
        sViewsWithIds.put(R.id.edit_name_of_restaurant, 7);
        sViewsWithIds.put(R.id.edit_restaurant_location, 8);
        sViewsWithIds.put(R.id.edit_comments, 9);
        sViewsWithIds.put(R.id.get_notified_checkbox, 10);
        sViewsWithIds.put(R.id.checkbox_text, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnClickSubmitAndroidViewViewOnClickListener;

    public ActivityRequestAPizzeriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 entries, one for each view index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRequestAPizzeriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observation slots, 0 and 1. Each index is cast to the view type the
        // base constructor expects; for example, bindings[1] becomes editEmailAddress and
        // bindings[2] becomes submitButton.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.torrovik.storefront.widget.SliceButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the binding tags on the tag-located views once they have been mapped.
        this.editEmailAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and the 0x7 masks in executeBindings, so every
                // binding runs.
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
        // 11 is the id for the viewModel variable. Any other id is ignored and reported as not
        // set.
        if (11 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.RequestAPizzeriaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.RequestAPizzeriaViewModel ViewModel) {
        // Moves the slot 1 observer to the new model, so changes on a previous model no longer
        // mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the submitEnabled field and slot 1 the model, matching the
                // updateRegistration calls.
                return onChangeViewModelSubmitEnabled((com.torrovik.storefront.util.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.RequestAPizzeriaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        // Only fieldId 0, meaning all properties, marks the flag. Other property ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.RequestAPizzeriaViewModel ViewModel, int fieldId) {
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
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSubmitEnabledGet = null;
        java.lang.String viewModelEmail = null;
        com.torrovik.storefront.viewmodels.RequestAPizzeriaViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickSubmitAndroidViewViewOnClickListener = null;
        com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelSubmitEnabled = null;

        // 0x7 covers any flag, so submitEnabled is re-read on every pass that runs at all.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // Re-registers slot 0 to the current field, or to null when there is no model, so
                // a replaced field object is observed instead of the old one.
                updateRegistration(0, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            // A submitEnabled-only change (0x1) skips this block, leaving the click listener and
            // email text untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClickSubmit
                    viewModelOnClickSubmitAndroidViewViewOnClickListener = (((mViewModelOnClickSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: when dirtyFlags is 0x1, this block is skipped and only setEnabled below
            // runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmailAddress, viewModelEmail);
            this.submitButton.setOnClickListener(viewModelOnClickSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns null into false, so the button is disabled whenever the model, its
            // field or the field's value is null.
            this.submitButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each rebind that covers the
         * model.
         */
        private com.torrovik.storefront.viewmodels.RequestAPizzeriaViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.RequestAPizzeriaViewModel value) {
            this.value = value;
            // Returning null for a null model gives the caller no listener to attach.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickSubmit. This is reached only after
            // setValue has set a non-null model.
            this.value.onClickSubmit(arg0); 
        }
    }

}
