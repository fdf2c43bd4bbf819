/*
 * Binds the location-settings dialog layout to an OnboardingLocationSettingsDialogViewModel
 * through three click handlers. The close image calls onClickClose with the clicked view, one
 * SliceButton calls onClickGoToSettings, and the other calls onClickEnterAddressManually. No field
 * in the layout is observed, so only setViewModel and invalidateAll change mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, rebuilds the close listener when the
 * view model changes, and attaches the two button listeners on the initial bind.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.viewmodels.OnboardingLocationSettingsDialogViewModel;
import com.torrovik.storefront.widget.SliceButton;

public class FragmentOnboardingLocationSettingsDialogBindingImpl extends FragmentOnboardingLocationSettingsDialogBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, so mapBindings fills slots only from views that carry
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final SliceButton mboundView2;
    @NonNull
    private final SliceButton mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickCloseAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback146;
    /**
     * The two callbacks share one dispatch method; the source ids 1 and 2 given to them below
     * decide which view model method runs.
     */
    private final android.view.View.OnClickListener mCallback145;

    public FragmentOnboardingLocationSettingsDialogBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the close image and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingLocationSettingsDialogBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.torrovik.storefront.widget.SliceButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.SliceButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback145 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with only the initial-bind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside both masks used by executeBindings, so this bit alone rebuilds the
                // close listener and attaches both button listeners.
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
        // Id 18 is the only variable this layout accepts; any other id returns false.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.OnboardingLocationSettingsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.OnboardingLocationSettingsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next bind rebuild the close listener for the new view model.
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
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.OnboardingLocationSettingsDialogViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickCloseAndroidViewViewOnClickListener = null;

        // 0x3 covers a view model change or the initial bind. When viewModel is null the local
        // listener stays null, so after setViewModel(null) closeButton has no listener and clicks
        // on it reach nothing through this binding.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModelOnClickCloseAndroidViewViewOnClickListener
                viewModelOnClickCloseAndroidViewViewOnClickListener = (((mViewModelOnClickCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickCloseAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
        }
        // The button listeners depend only on the initial-bind bit because they read mViewModel
        // when clicked, not when bound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback145);
            this.mboundView3.setOnClickListener(mCallback146);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.OnboardingLocationSettingsDialogViewModel viewModel = mViewModel;



        // sourceId is the id each callback was built with. Any other id falls through and does
        // nothing, and so does a click with no view model.
        switch(sourceId) {
            case 2: {
                // callback method execute
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickEnterAddressManually();
                }
                break;
            }
            case 1: {
                // callback method execute
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickGoToSettings();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model the close listener forwards to. One instance is cached in
         * mViewModelOnClickCloseAndroidViewViewOnClickListener and reused across binds through
         * setValue.
         */
        private OnboardingLocationSettingsDialogViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to onClickClose.
            viewModel.onClickClose(arg0); 
        }

        public OnClickListenerImpl setValue(OnboardingLocationSettingsDialogViewModel value) {
            this.viewModel = value;
            // Returning null for a null view model lets executeBindings give closeButton no
            // listener; the stored field is still overwritten with null.
            if (value == null) {
                return null;
            }
            return this; 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial bind
    flag mapping end*/
}
