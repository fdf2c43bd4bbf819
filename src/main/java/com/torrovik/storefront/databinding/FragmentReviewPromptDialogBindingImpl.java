/*
 * Binds the review prompt dialog's two buttons to a ReviewPromptViewModel. setViewModel stores the
 * model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes and clears the dirty bits under the lock. When either bit is set, it
 * points the not-now button at onClickNotNow and the other button at onClickRateUs through two
 * reusable listener objects. The dirty mask is the state shared between the setters and the
 * binding pass, which is why it is guarded by synchronized blocks.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReviewPromptDialogBindingImpl extends FragmentReviewPromptDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView1;
    // variables
    private OnClickListenerImpl mViewModelOnClickRateUsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickNotNowAndroidViewViewOnClickListener;

    public FragmentReviewPromptDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 views into an array by index. Index 0 is the root
        // card, 1 is the button later wired to onClickRateUs, and 2 is the not-now button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReviewPromptDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torrovik.storefront.widget.SliceButton) bindings[2]
            );
        // The tags are cleared once each view is held in a field.
        this.btnNotNow.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torrovik.storefront.widget.SliceButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests the
                // combined mask 0x3 and rereads mViewModel, so a pending viewModel change is still
                // applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still outstanding; this layout has no child
            // bindings to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this binding uses for its viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (11 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ReviewPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ReviewPromptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are notified before the rebind is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter running after this
            // point sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.ReviewPromptViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickRateUsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickNotNowAndroidViewViewOnClickListener = null;

        // Example: after setViewModel(vm) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listeners are rebuilt. With flags at 0 the whole block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // When viewModel is null, both listener locals stay null, so the buttons below receive
            // null listeners.
            if((dirtyFlags & 0x3L) != 0
                    && viewModel != null) {

                    // read viewModel::onClickRateUs
                    viewModelOnClickRateUsAndroidViewViewOnClickListener = (((mViewModelOnClickRateUsAndroidViewViewOnClickListener == null) ? (mViewModelOnClickRateUsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickRateUsAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickNotNow
                    viewModelOnClickNotNowAndroidViewViewOnClickListener = (((mViewModelOnClickNotNowAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNotNowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickNotNowAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons are updated together whenever either bit is set, since both listeners
            // come from the same view model.
            this.btnNotNow.setOnClickListener(viewModelOnClickNotNowAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnClickRateUsAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model from the last setValue call. onClick forwards to it, and setValue
         * returns this listener only while the model is non-null.
         */
        private com.torrovik.storefront.viewmodels.ReviewPromptViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.ReviewPromptViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the click listener, while
            // the same object is kept for reuse on the next pass.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRateUs(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Follows the same contract as OnClickListenerImpl, but its onClick forwards to
         * onClickNotNow.
         */
        private com.torrovik.storefront.viewmodels.ReviewPromptViewModel value;
        public OnClickListenerImpl1 setValue(com.torrovik.storefront.viewmodels.ReviewPromptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNotNow(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
