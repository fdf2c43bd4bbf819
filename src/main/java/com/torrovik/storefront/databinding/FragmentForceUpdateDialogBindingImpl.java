/*
 * Binds the force-update dialog's text and button to a ForceUpdateDialogViewModel without
 * observing anything. Setting the view model or invalidating marks the binding dirty, and the next
 * executeBindings pass reads the description text once and sets a click listener that forwards to
 * the view model. Later changes inside the view model reach the views only on another pass.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrovik.storefront.viewmodels.ForceUpdateDialogViewModel;

public class FragmentForceUpdateDialogBindingImpl extends FragmentForceUpdateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is reached only by id; all three mapped views receive values from the view
        // model.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnClickUpdateAndroidViewViewOnClickListener;

    public FragmentForceUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the card root, the description text and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentForceUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torrovik.storefront.widget.SliceButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a new view model. executeBindings
                // treats both alike through mask 0x3.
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
        // Id 18 is the id setViewModel passes to notifyPropertyChanged; any other id is reported
        // as not handled.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ForceUpdateDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ForceUpdateDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the text and listener from the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setViewModel during the pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        ForceUpdateDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelUpdateDescriptionText = null;
        OnClickListenerImpl viewModelOnClickUpdateAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClickUpdate
                    if (mViewModelOnClickUpdateAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The cached listener is repointed at the view model and returns itself, so no
                    // new listener is made per pass.
                    viewModelOnClickUpdateAndroidViewViewOnClickListener = mViewModelOnClickUpdateAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.updateDescriptionText()
                    viewModelUpdateDescriptionText = viewModel.updateDescriptionText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUpdateDescriptionText);
            // Without a view model the text is set to null and the button's click listener is
            // cleared.
            this.mboundView2.setOnClickListener(viewModelOnClickUpdateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.ForceUpdateDialogViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.ForceUpdateDialogViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button is never given a listener without
            // a target.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the view model.
            this.value.onClickUpdate(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
