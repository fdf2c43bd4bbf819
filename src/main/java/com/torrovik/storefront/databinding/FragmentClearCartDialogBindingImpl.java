/*
 * Binds the clear-cart dialog layout to a ClearCartDialogViewModel: the body text view gets
 * getBodyText(), and the two buttons get listeners that call onClickOk and onClickCancel on the
 * view model. Nothing is observed here (zero local fields, and onFieldChange always returns
 * false). The views therefore refresh only when setViewModel is called or the binding is
 * invalidated, and a later change inside the view model does not show until then. mDirtyFlags uses
 * bit 0 for the view model and bit 1 for a full invalidate; executeBindings takes and clears both
 * under the lock before applying them.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentClearCartDialogBindingImpl extends FragmentClearCartDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so mapBindings returns just the four bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    /**
     * OK button, wired to onClickOk.
     */
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView2;
    /**
     * Cancel button, wired to onClickCancel.
     */
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView3;
    // listeners
    private OnClickListenerImpl1 mViewModelOnClickOkListener;
    /**
     * Both listener objects are created on the first bind and then re-pointed at each new view
     * model instead of being rebuilt.
     */
    private OnClickListenerImpl mViewModelOnClickCancelListener;

    public FragmentClearCartDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentClearCartDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no LiveData or observable fields are watched.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torrovik.storefront.widget.SliceButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.SliceButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough because executeBindings tests 0x3, which includes it.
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
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ClearCartDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ClearCartDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 makes the next pass re-read the body text and re-point both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing in the view model triggers a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.ClearCartDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelGetBodyText = null;
        OnClickListenerImpl viewModelOnClickCancelListener = null;
        OnClickListenerImpl1 viewModelOnClickOkListener = null;

        // Example: after setViewModel, dirtyFlags is 0x1. Since 0x1 & 0x3 is non-zero, the text
        // and both listeners are refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three locals stay null, so the text is cleared and
                // both buttons lose their listeners.
                if (viewModel != null) {
                    // read viewModel::onClickCancel
                    viewModelOnClickCancelListener = (((mViewModelOnClickCancelListener == null) ? (mViewModelOnClickCancelListener = new OnClickListenerImpl()) : mViewModelOnClickCancelListener).setValue(viewModel));
                    // read viewModel::onClickOk
                    viewModelOnClickOkListener = (((mViewModelOnClickOkListener == null) ? (mViewModelOnClickOkListener = new OnClickListenerImpl1()) : mViewModelOnClickOkListener).setValue(viewModel));
                    // read viewModel.getBodyText()
                    viewModelGetBodyText = viewModel.getBodyText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetBodyText);
            this.mboundView2.setOnClickListener(viewModelOnClickOkListener);
            this.mboundView3.setOnClickListener(viewModelOnClickCancelListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.ClearCartDialogViewModel value;
        public OnClickListenerImpl1 setValue(com.torrovik.storefront.viewmodels.ClearCartDialogViewModel value) {
            this.value = value;
            // Returns null for a null view model so a button would get no listener;
            // executeBindings only calls this with a non-null model.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Passes the clicked view on to the view model.
            this.value.onClickOk(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.ClearCartDialogViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.ClearCartDialogViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            this.value.onClickCancel(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
