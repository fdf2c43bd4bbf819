/*
 * Binds a view model's four LiveData values to an icon, a header, a message and a left button
 * inside a constraint layout, and sends clicks on the root layout to the view model. Changes reach
 * the views through a bit set of dirty flags. Setters, invalidation and LiveData change callbacks
 * each set bits under a lock. executeBindings then takes and clears those bits, and rereads and
 * re-registers only the LiveData whose own bit, or the view model bit, is set. The root click
 * listener is created once and is attached only on a full invalidation.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.torrovik.storefront.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the single click callback built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class FragmentVoidedCreditMessageBindingImpl extends FragmentVoidedCreditMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra views to find by
        // id, so mapBindings only collects the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback33;

    public FragmentVoidedCreditMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Slot 0 is the root constraint layout, and slots 1
        // to 4 are handed to the superclass as the four bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVoidedCreditMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local slots, matching the LiveData ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.errorIcon.setTag(null);
        this.header.setTag(null);
        this.leftButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        // Sets the initial dirty state and schedules the first bind, so the views are filled and
        // the click listener is attached before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 (0x20) is set, yet every LiveData mask in executeBindings includes
                // it: 0x20 & 0x31, 0x32, 0x34 and 0x38 are all nonzero. A full invalidation
                // therefore rereads all four values and also attaches the click listener, which
                // only 0x20 triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so a set dirty bit in this one field is the whole
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.fragment.VoidedCreditMessageViewModel) variable);
        }
        else {
            // Any id other than 11 leaves state untouched and returns false, telling the caller
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.fragment.VoidedCreditMessageViewModel ViewModel) {
        // A null view model is accepted. The next bind then unregisters all four LiveData and
        // shows null texts and icon value 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of each LiveData mask but not of the 0x20 listener check, so a
            // new view model rereads all four values without reattaching the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the icon, 1 for the
        // left button text, 2 for the headline and 3 for the body. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconDrawableResource((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconDrawableResource(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconDrawableResource, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is flag 0 (0x1) set and
        // true returned, so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLeftButtonText, int fieldId) {
        // Same rule as the icon handler, setting flag 1 (0x2) for the left button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadLine(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeadLine, int fieldId) {
        // Same rule, setting flag 2 (0x4) for the headline.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBody, int fieldId) {
        // Same rule, setting flag 3 (0x8) for the body.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block below works from the same
        // instance even if setViewModel runs at the same time.
        com.torrovik.storefront.viewmodels.fragment.VoidedCreditMessageViewModel viewModel = mViewModel;
        // These defaults remain null, or 0 for the icon, when there is no view model. A skipped
        // block's defaults never reach a view, because the apply checks below use the same masks.
        java.lang.String viewModelLeftButtonTextGetValue = null;
        LiveData<java.lang.Integer> viewModelIconDrawableResource = null;
        int localLifecycleOwnerSafeUnboxViewModelIconDrawableResourceInt0 = 0;
        java.lang.String viewModelBodyGetValue = null;
        LiveData<java.lang.String> viewModelLeftButtonText = null;
        java.lang.String viewModelHeadLineGetValue = null;
        java.lang.Integer localLifecycleOwnerSafeUnboxViewModelIconDrawableResourceBoxedInt = null;
        LiveData<java.lang.String> viewModelHeadLine = null;
        LiveData<java.lang.String> viewModelBody = null;

        // 0x3f covers all six flags; with none of them set, nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flags 0, 4 and 5: the icon LiveData fired, the view model changed, or
            // everything was invalidated. For example, a headline change alone gives 0x4, and 0x4
            // & 0x31 is 0, so the icon is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.iconDrawableResource
                            viewModelIconDrawableResource = viewModel.getIconDrawableResource();
                        }
                        // Registering in slot 0 moves the observer to the current LiveData.
                        // Passing null, as happens with no view model, drops the old registration,
                        // so a previous model's LiveData no longer raises flag 0.
                        updateLiveDataRegistration(0, viewModelIconDrawableResource);


                        // The safeUnbox call below turns a missing or null value into 0, so the
                        // icon adapter always receives an int.
                        if (viewModelIconDrawableResource != null) {
                            // read viewModel.iconDrawableResource.getValue()
                            localLifecycleOwnerSafeUnboxViewModelIconDrawableResourceBoxedInt = viewModelIconDrawableResource.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconDrawableResource.getValue())
                        localLifecycleOwnerSafeUnboxViewModelIconDrawableResourceInt0 = androidx.databinding.ViewDataBinding.safeUnbox(localLifecycleOwnerSafeUnboxViewModelIconDrawableResourceBoxedInt);
            }
            // 0x32 is flags 1, 4 and 5 for the left button text. The headline (0x34) and body
            // (0x38) blocks follow the same pattern with slots 2 and 3.
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.leftButtonText
                            viewModelLeftButtonText = viewModel.getLeftButtonText();
                        }
                        updateLiveDataRegistration(1, viewModelLeftButtonText);


                        if (viewModelLeftButtonText != null) {
                            // read viewModel.leftButtonText.getValue()
                            viewModelLeftButtonTextGetValue = viewModelLeftButtonText.getValue();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headLine
                            viewModelHeadLine = viewModel.getHeadLine();
                        }
                        updateLiveDataRegistration(2, viewModelHeadLine);


                        if (viewModelHeadLine != null) {
                            // read viewModel.headLine.getValue()
                            viewModelHeadLineGetValue = viewModelHeadLine.getValue();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.body
                            viewModelBody = viewModel.getBody();
                        }
                        updateLiveDataRegistration(3, viewModelBody);


                        if (viewModelBody != null) {
                            // read viewModel.body.getValue()
                            viewModelBodyGetValue = viewModelBody.getValue();
                        }
            }
        }

        // Each view is written under the same mask that was used to read its value, so only views
        // whose source changed are touched.
        if ((dirtyFlags & 0x31L) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImageDrawable(this.errorIcon, localLifecycleOwnerSafeUnboxViewModelIconDrawableResourceInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelHeadLineGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The left button text goes through TextBindingKt.underlineText rather than the stock
            // setText adapter used for the header and message.
            com.torrovik.storefront.util.binding.TextBindingKt.underlineText(this.leftButton, viewModelLeftButtonTextGetValue);
        }
        // The click listener never changes, so it is attached only when flag 5 is set, and only
        // invalidateAll sets that flag.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelBodyGetValue);
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onBodyClick()
        boolean viewModelOnBodyClickJavaLangObjectAndroidViewViewNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.fragment.VoidedCreditMessageViewModel viewModel = mViewModel;



        // The view model was read once into a local, so a concurrent setViewModel(null) cannot
        // null it between the check and the call. With no view model the click is ignored.
        // sourceId is not checked because 1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelOnBodyClickJavaLangObjectAndroidViewViewNull = true;
        }

        if (viewModelOnBodyClickJavaLangObjectAndroidViewViewNull) {

            viewModel.onBodyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconDrawableResource
        flag 1 (0x2L): viewModel.leftButtonText
        flag 2 (0x4L): viewModel.headLine
        flag 3 (0x8L): viewModel.body
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
