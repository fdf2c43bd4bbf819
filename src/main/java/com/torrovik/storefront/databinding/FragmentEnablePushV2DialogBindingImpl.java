/*
 * Binds the second enable-push dialog both ways: marketingPushCheckbox mirrors the view model's
 * isMarketingPushChecked LiveData and writes user toggles back into it, and two buttons route to
 * onClickEnable and onClickNoThanks. Values flow out through executeBindings, which snapshots the
 * dirty bits (0x1 LiveData change, 0x2 view model set, 0x4 invalidate all), re-registers the
 * LiveData and sets the checkbox. Toggles flow back through the inverse listener, which is
 * installed only on the invalidate-all pass. The click listeners carry source ids 1 and 2, which
 * _internalCallbackOnClick switches on.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.torrovik.storefront.viewmodels.dialog.EnablePushV2DialogViewModel;
import com.torrovik.storefront.widget.SliceButton;

public class FragmentEnablePushV2DialogBindingImpl extends FragmentEnablePushV2DialogBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is captured by id alone; each of the four slots holds a view that carries a binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Slots 2 and 3 are the two buttons, which get the click listeners with source ids 1 and 2.
     */
    @NonNull
    private final SliceButton mboundView2;
    @NonNull
    private final SliceButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    // Inverse Binding Event Handlers
    private InverseBindingListener marketingPushCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // The checkbox state is read when the toggle happens; if the view model or its LiveData is
        // null, the toggle is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.isMarketingPushChecked
            //         is viewModel.isMarketingPushChecked.setValue(isChecked)
            boolean isChecked = marketingPushCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel.isMarketingPushChecked
            MutableLiveData<Boolean> viewModelIsMarketingPushChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelIsMarketingPushChecked != null
            boolean viewModelIsMarketingPushCheckedJavaLangObjectNull = false;
            // viewModel
            EnablePushV2DialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsMarketingPushChecked = viewModel.isMarketingPushChecked();

                viewModelIsMarketingPushCheckedJavaLangObjectNull = (viewModelIsMarketingPushChecked) != (null);
                if (viewModelIsMarketingPushCheckedJavaLangObjectNull) {




                    // Storing the value notifies the observer and triggers a rebind with the same
                    // value; CompoundButtonBindingAdapter.setChecked then skips the checkbox
                    // because it already matches, which ends the round trip.
                    viewModelIsMarketingPushChecked.setValue(((boolean) (isChecked)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentEnablePushV2DialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 4 slots are the root card in 0, the checkbox in 1 and the buttons in 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentEnablePushV2DialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // The one local field is slot 0, the isMarketingPushChecked LiveData.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.marketingPushCheckbox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.torrovik.storefront.widget.SliceButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.SliceButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers the value binding (mask 0x7) and the one-time listener setup
                // (mask 0x4).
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
        // 18 is the variable id of viewModel
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.dialog.EnablePushV2DialogViewModel) variable);
        }
        else {
            // Any id other than 18 is not a variable of this layout and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.dialog.EnablePushV2DialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads isMarketingPushChecked from the new view model and moves the
            // LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelIsMarketingPushChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMarketingPushChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMarketingPushChecked, int fieldId) {
        // A whole-value change sets bit 0x1, and returning true makes the base class schedule the
        // rebind.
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
            // Clearing the bits under the setters' lock means a change arriving mid-pass sets new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsMarketingPushCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMarketingPushChecked = null;
        com.torrovik.storefront.viewmodels.dialog.EnablePushV2DialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isMarketingPushChecked
                    viewModelIsMarketingPushChecked = viewModel.isMarketingPushChecked();
                }
                // Registering with null drops the observer on any previous LiveData when the view
                // model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelIsMarketingPushChecked);


                if (viewModelIsMarketingPushChecked != null) {
                    // read viewModel.isMarketingPushChecked.getValue()
                    viewModelIsMarketingPushCheckedGetValue = viewModelIsMarketingPushChecked.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing view model, missing LiveData
            // or empty value all show the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.marketingPushCheckbox, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMarketingPushCheckedGetValue));
        }
        // The listeners read mViewModel when they fire, so they are installed once on invalidation
        // and not on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            // No OnCheckedChangeListener is passed; only the inverse listener reacts to toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.marketingPushCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, marketingPushCheckboxandroidCheckedAttrChanged);
            // The first button maps to source id 1 (enable) and the second to id 2 (no thanks).
            this.mboundView2.setOnClickListener(mCallback94);
            this.mboundView3.setOnClickListener(mCallback95);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.dialog.EnablePushV2DialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Clicks are dropped while no view model is set.
                    viewModel.onClickEnable();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // As with enable, the view model that is current when the click happens
                    // handles it.
                    viewModel.onClickNoThanks();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
