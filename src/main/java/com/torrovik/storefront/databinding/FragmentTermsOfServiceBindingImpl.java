/*
 * Maps the inflated terms of service dialog into the parent's view fields, feeds four view-model
 * values into TermsOfServiceView.setMessage, and routes taps on the SliceButton to onClickAccept.
 * mDirtyFlags, guarded by synchronized(this), carries bit 0x1 from setViewModel and 0x2 from
 * invalidateAll, and executeBindings snapshots and clears it. Either bit refreshes the message,
 * while only 0x2 installs the click listener. Model values are read only during such a pass, so
 * values the model changes later appear only after another setViewModel or invalidateAll.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class FragmentTermsOfServiceBindingImpl extends FragmentTermsOfServiceBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 7 come from these ids; slots 0 to 2 (root CardView, termsOfServiceView,
     * sliceButton) have no entry and are the views whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_image_wrapper, 3);
        sViewsWithIds.put(R.id.image_background, 4);
        sViewsWithIds.put(R.id.image_handshake, 5);
        sViewsWithIds.put(R.id.image_stars, 6);
        sViewsWithIds.put(R.id.textView3, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTermsOfServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers slots 0 to 7, where 7 is textView3's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTermsOfServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing observable is tracked; the order follows the parent
        // constructor, e.g. bindings[2] is the SliceButton and bindings[1] the TermsOfServiceView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torrovik.storefront.widget.SliceButton) bindings[2]
            , (com.torrovik.storefront.widget.TermsOfServiceView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.sliceButton.setTag(null);
        this.termsOfServiceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at 0x2, so the first pass installs the listener and calls setMessage,
        // with null text and zero resource ids if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which costs nothing because 0x2 already
                // falls inside the 0x3 mask that refreshes the message.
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
        // 18 is the id that setViewModel also reports through notifyPropertyChanged; any other id
        // returns false.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.TermsOfServiceDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.TermsOfServiceDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction flags are 0x2, setViewModel makes them 0x3, and the next
            // pass both installs the listener and updates the message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model never schedule a rebind on their
        // own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelTermsOfServiceLinkColorResId = 0;
        int viewModelTermsOfServiceStyleResId = 0;
        java.lang.String viewModelTermsOfService = null;
        java.lang.String viewModelLocation = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; the four getters below and setMessage all work from this single snapshot.
        com.torrovik.storefront.viewmodels.TermsOfServiceDialogViewModel viewModel = mViewModel;
        // Mask 0x3 fires for either bit; with a null model the locals keep their defaults of null
        // and 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTermsOfServiceLinkColorResId()
                    viewModelTermsOfServiceLinkColorResId = viewModel.getTermsOfServiceLinkColorResId();
                    // read viewModel.getTermsOfService()
                    viewModelTermsOfService = viewModel.getTermsOfService();
                    // read viewModel.getLocation()
                    viewModelLocation = viewModel.getLocation();
                    // read viewModel.getTermsOfServiceStyleResId()
                    viewModelTermsOfServiceStyleResId = viewModel.getTermsOfServiceStyleResId();
                }
        }
        // Only a full invalidation sets the listener; later setViewModel calls reuse it, since the
        // click handler reads mViewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sliceButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Runs on every 0x3 pass, even when the snapshot held nulls; the link label comes
                // from R.string.terms_of_service_link, not from the model.
                com.torrovik.storefront.widget.TermsOfServiceView.setMessage(this.termsOfServiceView, viewModelTermsOfService, this.termsOfServiceView.getResources().getString(R.string.terms_of_service_link), viewModelTermsOfServiceStyleResId, viewModelTermsOfServiceLinkColorResId, viewModelLocation);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.TermsOfServiceDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The sourceId is not checked because mCallback19, with id 1, is the only callback; a tap
        // with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickAccept();
        }
    }

}
