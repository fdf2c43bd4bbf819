/*
 * Binds a bundle wizard view model to a screen with a description line, a product type line, a
 * special-requests text field and a next button, and writes edits in that field back to the model.
 * Bits in mDirtyFlags record what changed: observed fields set their bit through onFieldChange,
 * setViewModel sets the model bit, and invalidateAll sets the full-refresh bit. executeBindings
 * takes and clears those bits under the lock, reads only the model values the set bits need, and
 * then pushes them into the views. The inverse listener, installed once on a full refresh, carries
 * typed text back into the model's specialRequests field.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torrovik.storefront.R;

public class ScreenBundleWizardBindingImpl extends ScreenBundleWizardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the product add-ons list is found by id rather than by tag, and its slot 6 is what
        // the constructor hands to the superclass as the list view.
        sViewsWithIds.put(R.id.product_addons_list_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.torrovik.storefront.widget.textinput.SliceTextInputLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into viewModel.specialRequests; if the model or that
        // field is null, the edit stays in the view and is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.specialRequests.get()
            //         is viewModel.specialRequests.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.specialRequests
            com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelSpecialRequests = null;
            // viewModel
            com.torrovik.storefront.viewmodels.bundles.BundleWizardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.specialRequests != null
            boolean viewModelSpecialRequestsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSpecialRequests = viewModel.getSpecialRequests();

                viewModelSpecialRequestsJavaLangObjectNull = (viewModelSpecialRequests) != (null);
                if (viewModelSpecialRequestsJavaLangObjectNull) {
                    viewModelSpecialRequests.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public ScreenBundleWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6: the six bound views plus the
        // id-mapped list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScreenBundleWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching ids 0, 1 and 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup leaves the views without the layout tags that were used
        // to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.textinput.SliceTextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.torrovik.storefront.widget.SliceButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already runs every block in
                // executeBindings: 0x10 is part of masks 0x18, 0x19, 0x1a, 0x1c and 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones left by a change that arrived during a running pass,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the only variable id this layout takes; other ids return false so the caller knows
        // the variable does not belong here, while a wrong object type for id 10 fails at the
        // cast.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.bundles.BundleWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.bundles.BundleWizardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns every model-derived block, since it is in masks 0x18, 0x19, 0x1a and
            // 0x1c, but not the text-watcher block, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that observable; returning true
        // marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpecialRequestCharMaxCount((com.torrovik.storefront.util.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelActionText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSpecialRequests((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpecialRequestCharMaxCount(com.torrovik.storefront.util.ObservableField<java.lang.Integer> ViewModelSpecialRequestCharMaxCount, int fieldId) {
        // Only property id 0 sets a bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionText(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialRequests(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelSpecialRequests, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives mid-pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSpecialRequestsGet = null;
        boolean viewModelHasDescription = false;
        java.lang.String viewModelActionTextStringValue = null;
        java.lang.Integer viewModelSpecialRequestCharMaxCountGet = null;
        java.lang.String viewModelGetProductTypeDescription = null;
        com.torrovik.storefront.util.ObservableField<java.lang.Integer> viewModelSpecialRequestCharMaxCount = null;
        com.torrovik.storefront.viewmodels.bundles.BundleWizardViewModel viewModel = mViewModel;
        int viewModelHasDescriptionViewVISIBLEViewGONE = 0;
        java.lang.String commonUtilAccessibilityToReadDollarAtTheEndViewModelActionTextStringValue = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelActionText = null;
        com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelSpecialRequests = null;
        android.view.View.OnClickListener viewModelOnClickNextAndroidViewViewOnClickListener = null;
        int viewModelSpecialRequestCharMaxCountGetJavaLangObjectNullSafeUnbox = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, after setViewModel the bits are 0x8, so this block runs; a change in
            // only specialRequests gives 0x4 and skips it.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model these values stay null or false, so the description is
                    // hidden and the button loses its click listener.
                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.productTypeDescription
                            viewModelGetProductTypeDescription = viewModel.getProductTypeDescription();
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();


                            // read viewModel.hasDescription()
                            viewModelHasDescription = viewModel.hasDescription();
                            // read viewModel::onClickNext
                            viewModelOnClickNextAndroidViewViewOnClickListener = (((mViewModelOnClickNextAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickNextAndroidViewViewOnClickListener).setValue(viewModel));
                    }


                    // read viewModel.hasDescription() ? View.VISIBLE : View.GONE
                    viewModelHasDescriptionViewVISIBLEViewGONE = ((viewModelHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.specialRequestCharMaxCount
                            viewModelSpecialRequestCharMaxCount = viewModel.getSpecialRequestCharMaxCount();
                    }
                    // Registering slot 0 with a null observable, as when the model is null, drops
                    // the earlier subscription so an old field no longer triggers rebinds.
                    updateRegistration(0, viewModelSpecialRequestCharMaxCount);


                    // read viewModel.specialRequestCharMaxCount.get()
                    viewModelSpecialRequestCharMaxCountGet = (viewModelSpecialRequestCharMaxCount != null) ? viewModelSpecialRequestCharMaxCount.get() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.specialRequestCharMaxCount.get())
                    viewModelSpecialRequestCharMaxCountGetJavaLangObjectNullSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpecialRequestCharMaxCountGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.actionText
                            viewModelActionText = viewModel.getActionText();
                    }
                    updateRegistration(1, viewModelActionText);


                    // read viewModel.actionText.get()
                    viewModelActionTextStringValue = (viewModelActionText != null) ? viewModelActionText.get() : null;
                    // read Converters.accessibilityToReadDollarAtTheEnd(viewModel.actionText.get())
                    commonUtilAccessibilityToReadDollarAtTheEndViewModelActionTextStringValue = com.torrovik.storefront.viewmodels.util.Converters.accessibilityToReadDollarAtTheEnd(viewModelActionTextStringValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.specialRequests
                            viewModelSpecialRequests = viewModel.getSpecialRequests();
                    }
                    updateRegistration(2, viewModelSpecialRequests);


                    // read viewModel.specialRequests.get()
                    viewModelSpecialRequestsGet = (viewModelSpecialRequests != null) ? viewModelSpecialRequests.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setCounterMaxLength(viewModelSpecialRequestCharMaxCountGetJavaLangObjectNullSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView4, viewModelSpecialRequestCharMaxCountGetJavaLangObjectNullSafeUnbox);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setVisibility(viewModelHasDescriptionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetProductTypeDescription);
            this.mboundView5.setOnClickListener(viewModelOnClickNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // For example, when the field fires with bits 0x4, only this setText runs; the adapter
            // skips text equal to what the view shows, so text that came from the inverse listener
            // does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSpecialRequestsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, which keeps one watcher on the field for the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The content description is set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView5.setContentDescription(commonUtilAccessibilityToReadDollarAtTheEndViewModelActionTextStringValue);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelActionTextStringValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.bundles.BundleWizardViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.bundles.BundleWizardViewModel value) {
            this.value = value;
            // Returns null for a null model, so the button gets no listener rather than one
            // holding a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since a listener holding null is never installed on the
            // button.
            this.value.onClickNext(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.specialRequestCharMaxCount
        flag 1 (0x2L): viewModel.actionText
        flag 2 (0x4L): viewModel.specialRequests
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
