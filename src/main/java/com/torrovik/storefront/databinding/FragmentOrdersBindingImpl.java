/*
 * Binds the orders fragment layout to a BottomNavOrdersViewModel, setting the visibility of a
 * progress bar, the order list and an empty-state scroll container, the list's bottom padding, and
 * the tap on the find button. Setting the view model, or a change in one of its three observed
 * sources (two LiveData values and a StateFlow), sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and reapplies only the view properties whose
 * inputs changed. The constructor ends with invalidateAll so the first pass reads every source and
 * attaches the click listener.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class FragmentOrdersBindingImpl extends FragmentOrdersBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots 5 to 8 in the bindings
        // array; slots 0 to 4 hold the root and the views that are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_orders_annotation_iv, 5);
        sViewsWithIds.put(R.id.no_orders_annotation_tv, 6);
        sViewsWithIds.put(R.id.no_orders_description_tv, 7);
        sViewsWithIds.put(R.id.no_orders_title_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * Created once in the constructor with this binding as listener and source id 1; the binding
     * implements the callback's Listener interface, so taps come back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public FragmentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-slot array, using sViewsWithIds to place
        // the views that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 is the progress flag, 1 the order items, 2
        // the padding flow. The array indexes here must match the slots assigned to each view.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.torrovik.storefront.widget.SliceButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.noOrdersFindBtn.setTag(null);
        this.orderRecycler.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x10 alone, which still passes every
        // first-level read mask and is the only bit that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in each of 0x1f, 0x1b, 0x19 and 0x1c, so a full pass follows.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Derived bits from 0x20 upward live only in executeBindings' local copy, so after
            // construction only bits 0 to 4 can make this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for viewModel; any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.postorder.BottomNavOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.postorder.BottomNavOrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 passes every first-level read mask, so all three sources are read again and
            // registered against the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used when the observable was registered in
        // executeBindings, and each handler turns a change into one dirty bit. Returning true asks
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressBarVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderItems((androidx.lifecycle.LiveData<? extends java.util.List<?>>) object, fieldId);
            case 2 :
                return onChangeViewModelContentBottomPaddingFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgressBarVisible, int fieldId) {
        // Field id 0 means the whole value changed; any other id is ignored and requests no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelOrderItems(androidx.lifecycle.LiveData<? extends java.util.List<?>> ViewModelOrderItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelContentBottomPaddingFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ViewModelContentBottomPaddingFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while the
            // views are being updated sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgressBarVisible = null;
        com.torrovik.storefront.viewmodels.postorder.BottomNavOrdersViewModel viewModel = mViewModel;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelContentBottomPaddingFlowGetValue = 0f;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> viewModelContentBottomPaddingFlow = null;
        java.lang.Float viewModelContentBottomPaddingFlowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisible = false;
        java.lang.Boolean viewModelIsProgressBarVisibleGetValue = null;
        int viewModelIsProgressBarVisibleBooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelIsProgressBarVisibleBooleanTrueViewGONEViewVISIBLE = 0;
        java.util.List<?> viewModelOrderItemsGetValue = null;
        androidx.lifecycle.LiveData<? extends java.util.List<?>> viewModelOrderItems = null;
        int viewModelOrderItemsBoolean1IntInt8 = 0;
        boolean viewModelOrderItemsGetValueIsEmpty = false;

        // 0x1f covers the five stored bits; derived bits from 0x20 upward are added only below, in
        // this local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The progress flag is read when it, the order items, the model or a full invalidation
            // changed, because the scroll container's visibility depends on it as well as on the
            // list.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isProgressBarVisible
                    viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                }
                // Points slot 0 at the current LiveData, or releases it when there is no model or
                // the model returns null.
                updateLiveDataRegistration(0, viewModelIsProgressBarVisible);


                if (viewModelIsProgressBarVisible != null) {
                    // read viewModel.isProgressBarVisible.getValue()
                    viewModelIsProgressBarVisibleGetValue = viewModelIsProgressBarVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressBarVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressBarVisibleGetValue);
            // The derived bits record which branch of the progress condition was taken. A null
            // model or null value unboxes to false, so the branch with the progress bar hidden is
            // chosen.
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisible) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x200 means the progress bar is hidden, so the order list decides the container's
            // visibility; 0x400 means it is shown and the list is not read in this pass.
            if((dirtyFlags & 0x1bL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: a true progress value gives progressBar VISIBLE and orderRecycler GONE;
            // false or null gives the reverse.
            if((dirtyFlags & 0x19L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressBarVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsProgressBarVisibleBooleanTrueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressBarVisible.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsProgressBarVisibleBooleanTrueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            }

            // Bottom padding depends only on bits 2, 3 and 4: the padding flow, the model and a
            // full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentBottomPaddingFlow
                    viewModelContentBottomPaddingFlow = viewModel.getContentBottomPaddingFlow();
                }
                // StateFlow sources are registered through the Ktx helper, not
                // updateLiveDataRegistration. A null flow or value leaves the padding at 0f after
                // safeUnbox.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelContentBottomPaddingFlow);


                if (viewModelContentBottomPaddingFlow != null) {
                    // read viewModel.contentBottomPaddingFlow.getValue()
                    viewModelContentBottomPaddingFlowGetValue = viewModelContentBottomPaddingFlow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentBottomPaddingFlow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentBottomPaddingFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentBottomPaddingFlowGetValue);
            }
        }


        // This block runs only when the progress bar is hidden, so the order items LiveData is
        // read and registered in slot 1 only in that state.
        if ((dirtyFlags & 0x200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.orderItems
                    viewModelOrderItems = viewModel.getOrderItems();
                }
                updateLiveDataRegistration(1, viewModelOrderItems);


                if (viewModelOrderItems != null) {
                    // read viewModel.orderItems.getValue()
                    viewModelOrderItemsGetValue = viewModelOrderItems.getValue();
                }




                // A null list counts as not empty and leaves the flag false.
                if (viewModelOrderItemsGetValue != null) {
                    // read viewModel.orderItems.getValue().isEmpty()
                    viewModelOrderItemsGetValueIsEmpty = viewModelOrderItemsGetValue.isEmpty();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelOrderItemsGetValueIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.orderItems.getValue().isEmpty() ? 0 : 8
                viewModelOrderItemsBoolean1IntInt8 = ((viewModelOrderItemsGetValueIsEmpty) ? (0) : (8));
        }
        // batch finished

        if ((dirtyFlags & 0x1bL) != 0) {

            // While loading, the container is GONE whatever the list holds; otherwise it takes the
            // 0 or 8 computed from the list.
            this.mboundView2.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisible) ? (android.view.View.GONE) : (viewModelOrderItemsBoolean1IntInt8)));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only when the full-invalidation bit is present, so the listener is attached once
            // per invalidateAll and not on each data change.
            this.noOrdersFindBtn.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both values come from the same boolean, so the recycler and the progress bar always
            // get opposite visibilities.
            this.orderRecycler.setVisibility(viewModelIsProgressBarVisibleBooleanTrueViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelIsProgressBarVisibleBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The float is applied as the recycler's bottom padding. It is 0f when the model, the
            // flow or its value is null.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.orderRecycler, androidxDatabindingViewDataBindingSafeUnboxViewModelContentBottomPaddingFlowGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.postorder.BottomNavOrdersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the tap is ignored. sourceId is not checked because this binding
        // creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickFindPizzeria();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isProgressBarVisible
        flag 1 (0x2L): viewModel.orderItems
        flag 2 (0x4L): viewModel.contentBottomPaddingFlow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.isProgressBarVisible.value) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): safeUnbox(viewModel.isProgressBarVisible.value) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.orderItems.value.isEmpty() ? 0 : 8
        flag 8 (0x100L): viewModel.orderItems.value.isEmpty() ? 0 : 8
        flag 9 (0x200L): safeUnbox(viewModel.isProgressBarVisible.value) ? View.GONE : (viewModel.orderItems.value.isEmpty() ? 0 : 8)
        flag 10 (0x400L): safeUnbox(viewModel.isProgressBarVisible.value) ? View.GONE : (viewModel.orderItems.value.isEmpty() ? 0 : 8)
        flag 11 (0x800L): safeUnbox(viewModel.isProgressBarVisible.value) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): safeUnbox(viewModel.isProgressBarVisible.value) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
