/*
 * Keeps the forgot-password screen in sync with a ForgotPasswordViewModel. Its email text flows
 * both ways with the email field, its submitEnabled flag drives whether the submit button is
 * enabled, and its onClickSubmit handles the button's clicks. Pending work is kept as bits in
 * mDirtyFlags (email 0x1, submitEnabled 0x2, view model 0x4, full refresh 0x8). Setters and change
 * callbacks set bits and request a rebind; executeBindings then takes and clears the bits under
 * the same lock and touches only the views those bits affect. Text typed into the field goes back
 * through editEmailandroidTextAttrChanged.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bindings, giving each a slot in the array that
        // mapBindings fills; slots 0 to 2 hold the root and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewModelOnClickSubmitAndroidViewViewOnClickListener;

    /**
     * Runs when the field's text changes and writes that text into viewModel.getEmail(); if the
     * view model or its email field is null, the edit is dropped without effect.
     */
    private InverseBindingListener editEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail().set((java.lang.String) callbackArg_0)
            //         is viewModel.getEmail().set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // viewModel.getEmail()
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            com.torrovik.storefront.viewmodels.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEmail = viewModel.getEmail();

                viewModelJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-update bits, read and changed only inside synchronized(this); the constructor's
     * invalidateAll replaces the initial all-ones value with 0x8.
     */
    private  long mDirtyFlags = -1L;


    /**
     * Passes 3 as the observed-field count, matching local ids 0 to 2 in onFieldChange, and clears
     * the tags that mapBindings used to find the bound views. invalidateAll at the end schedules
     * the first full bind.
     */
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.torrovik.storefront.widget.SliceButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.editEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views from root: the 3 bound ones plus the 2 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Replaces the pending bits rather than adding to them; the 0x8 bit alone is enough, because
     * every mask tested in executeBindings includes 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, whether from a change or from invalidateAll.
     */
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
        // Only variable id 18 is handled; any other id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model as observed field 2 so its own property changes reach
     * onChangeViewModel. It then stores the model, sets bit 0x4 and requests a rebind; the email
     * and submitEnabled bits are not needed because every mask that reads them also includes 0x4.
     */
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ForgotPasswordViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabled((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (field id 0) sets the email bit; other field ids are ignored. The
     * submitEnabled handler below follows the same rule with 0x2.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x4 and re-reads everything that depends on the view model. Field id 5 sets
     * the email bit 0x1, which makes executeBindings fetch getEmail() again and re-register it.
     */
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.ForgotPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock before touching any view, so a change that arrives
     * during the pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnableGet = false;
        com.torrovik.storefront.viewmodels.ForgotPasswordViewModel viewModel = mViewModel;
        com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.Boolean viewModelSubmitEnableGet = null;
        android.view.View.OnClickListener viewModelOnClickSubmitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers email, view model or full refresh. Example: after a change to
            // submitEnabled alone (0x2), this block is skipped and the text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Called even with null, so an old email field stops being observed once the
                    // view model or its field is gone.
                    updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.getEmail().get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Mask 0xe covers submitEnabled, view model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubmitEnabled()
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(1, viewModelSubmitEnabled);


                    // The unbox helper below turns a null Boolean into false, whether the view
                    // model, the field or the value is missing, so in that case the button ends up
                    // disabled.
                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.getSubmitEnabled().get()
                        viewModelSubmitEnableGet = viewModelSubmitEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSubmitEnabled().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnableGet);
            }
            // Mask 0xc covers view model or full refresh; with a null view model the listener
            // stays null, which clears the button's click handler.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read (viewModel::onClickSubmit)
                        viewModelOnClickSubmitAndroidViewViewOnClickListener = (((mViewModelOnClickSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewModelEmailGet);
        }
        // The text watcher is attached only on a full refresh, since this class never reassigns
        // the listener object.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.submitButton.setOnClickListener(viewModelOnClickSubmitAndroidViewViewOnClickListener);
        }
    }
    /**
     * setValue returns null for a null view model, so no listener is installed; onClick passes the
     * clicked view to the current view model's onClickSubmit.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.ForgotPasswordViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.ForgotPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubmit(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.submitEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
