/*
 * Binds one selectable product row to an ItemSelectionViewModel: the row's name, price and price
 * content description, a click on the whole row, three placement buttons, and a double-topping
 * switch whose text style comes from an observable field. setViewModel and onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * then updates only the views that the set bits cover. The four fixed listeners are built once in
 * the constructor and route through the two _internalCallback methods, which read mViewModel when
 * the event happens, so swapping the view model needs no listener rewiring.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ListitemProductSelectionBindingImpl extends ListitemProductSelectionBinding implements com.torrovik.storefront.generated.callback.OnCheckedChangeListener.Listener, com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the radio group is looked up by id, and it lands at index 7 of the bindings array,
        // which the constructor casts to RadioGroup; the other seven views are located by their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selection_radio_group, 7);
    }
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    // variables
    private OnClickListenerImpl mViewModelOnClickItemAndroidViewViewOnClickListener;

    public ListitemProductSelectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree for 8 views, indices 0 to 7, and returns them in an
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemProductSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the style-resource field and slot 1
        // for the view model, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[5]
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[3]
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            );
        // Clears the plain tags the layout used to mark bound views once each view is located; the
        // root row later receives a test tag from executeBindings.
        this.btnFull.setTag(null);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.clProductSelection.setTag(null);
        this.itemDesc.setTag(null);
        this.selectionPrice.setTag(null);
        this.switchDoubleTopping.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.torrovik.storefront.generated.callback.OnCheckedChangeListener(this, 4);
        // executeBindings attaches these as follows: id 1 to the left button, id 2 to the right
        // button and id 3 to the full button, so in _internalCallbackOnClick 1 means left, 2 right
        // and 3 whole.
        mCallback8 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        // Marks the constant flag 0x4 so that the first pass attaches the fixed listeners; because
        // 0x4 also falls inside the 0x6 and 0x7 masks, that pass reads and binds every view-model
        // value too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than ORing it, which replaces the all-ones initial
                // value; 0x4 alone is enough because every mask tested in executeBindings (0x7,
                // 0x4 and 0x6) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setViewModel announces the same id 10 through notifyPropertyChanged; any other id
        // returns false, so the caller can tell this layout has no such variable.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ItemSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ItemSelectionViewModel ViewModel) {
        // Moves the observer in slot 1 to the new view model, so changes reported by the old view
        // model stop marking this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the selection, price, click handler and style
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot, where slot 0 is the style-resource field and slot 1 is the view
        // model; returning true tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoubleToppingsExtraStyleResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.ItemSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoubleToppingsExtraStyleResId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDoubleToppingsExtraStyleResId, int fieldId) {
        // Only field id 0 counts here, which is the id ObservableField.set reports; bit 0x1 then
        // reruns just the style step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.ItemSelectionViewModel ViewModel, int fieldId) {
        // A view model change reported with field id 0 sets bit 0x2; changes reported with any
        // other id return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.ItemSelectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDoubleToppingsExtraStyleResId = null;
        com.torrovik.remote.models.product.Selection viewModelSelection = null;
        java.lang.String viewModelSelectionName = null;
        android.view.View.OnClickListener viewModelOnClickItemAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSelectionPrice = null;
        java.lang.String viewModelSelectionPriceAndroidDatabindingConvertersAccessibilityToReadDollarAtTheEndviewmodelsUtilConverters = null;
        int viewModelDoubleToppingsExtraStyleResIdGet = 0;
        long viewModelSelectionId = 0;

        // Example: if only the style field changed, dirtyFlags is 0x1. Since 0x1 & 0x6 is 0, the
        // selection, price and click handler are not read. Since 0x1 & 0x7 is nonzero, the field
        // is re-read, and below only setTextAppearance runs.
        if ((dirtyFlags & 0x7L) != 0) {

                // The converter call at the end of this block runs even when there is no view
                // model, in which case it receives a null price.
                if ((dirtyFlags & 0x6L) != 0) {

                        // The cached OnClickListenerImpl is reused and pointed at the current view
                        // model, so one instance serves the row across view model swaps; with no
                        // view model every local here stays null or 0.
                        if (viewModel != null) {
                            // read viewModel.selection
                            viewModelSelection = viewModel.getSelection();
                            // read viewModel::onClickItem
                            viewModelOnClickItemAndroidViewViewOnClickListener = (((mViewModelOnClickItemAndroidViewViewOnClickListener == null) ? (mViewModelOnClickItemAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickItemAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.getSelectionPrice()
                            viewModelSelectionPrice = viewModel.getSelectionPrice();
                        }

                        // With no selection, the name stays null and the id stays 0, and that 0
                        // then feeds the test tag.
                        if (viewModelSelection != null) {
                            // read viewModel.selection.name
                            viewModelSelectionName = viewModelSelection.getName();
                            // read viewModel.selection.id
                            viewModelSelectionId = viewModelSelection.getId();
                        }

                        // read Converters.accessibilityToReadDollarAtTheEnd(viewModel.getSelectionPrice())
                        viewModelSelectionPriceAndroidDatabindingConvertersAccessibilityToReadDollarAtTheEndviewmodelsUtilConverters = com.torrovik.storefront.viewmodels.util.Converters.accessibilityToReadDollarAtTheEnd(viewModelSelectionPrice);
                }

                // The style field is read under the 0x7 mask, so it is fetched whether the view
                // model, the field or the constant flag changed.
                if (viewModel != null) {
                    // read viewModel.doubleToppingsExtraStyleResId
                    viewModelDoubleToppingsExtraStyleResId = viewModel.getDoubleToppingsExtraStyleResId();
                }
                // Re-registers slot 0 on the current field, or clears the slot when there is no
                // view model, so that set() calls on the field flag 0x1; a missing field or a null
                // value unboxes to 0 on the next step.
                updateRegistration(0, viewModelDoubleToppingsExtraStyleResId);


                // read viewModel.doubleToppingsExtraStyleResId.get()
                viewModelDoubleToppingsExtraStyleResIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoubleToppingsExtraStyleResId != null ? viewModelDoubleToppingsExtraStyleResId.get() : null);
        }
        // Only invalidateAll sets bit 0x4, so the fixed listeners are attached on the first pass
        // or after a full invalidation, never on ordinary data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnFull.setOnClickListener(mCallback10);
            this.btnLeft.setOnClickListener(mCallback8);
            this.btnRight.setOnClickListener(mCallback9);
            // Passing a null InverseBindingListener means the switch's checked state is not
            // written back to the view model; the only effect is the call to
            // onDoubleToppingSwitchClick.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDoubleTopping, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback11, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener, which happens when there is no view model, leaves the row with no
            // click handler.
            this.clProductSelection.setOnClickListener(viewModelOnClickItemAndroidViewViewOnClickListener);
            // The row's tag becomes a test tag built from the selection id, which is 0 when there
            // is no selection.
            this.clProductSelection.setTag(com.torrovik.core.test.utils.automation.ReferenceIds.TestTags.Menu.toppingItem(viewModelSelectionId));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDesc, viewModelSelectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectionPrice, viewModelSelectionPrice);
            // The content description is set only on SDK level 4 and up, and it uses the
            // converter's output rather than the price text shown on screen.
            if (getBuildSdkInt() >= 4) {
                this.selectionPrice.setContentDescription(viewModelSelectionPriceAndroidDatabindingConvertersAccessibilityToReadDollarAtTheEndviewmodelsUtilConverters);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 23
            if (getBuildSdkInt() >= 23) {
                // The one-argument setTextAppearance exists only from API 23, so older devices
                // keep the switch's layout style; when no value is present, the resource id passed
                // is 0.
                this.switchDoubleTopping.setTextAppearance(viewModelDoubleToppingsExtraStyleResIdGet);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that row clicks forward to; it is replaced on every pass that reads the
         * view model.
         */
        private com.torrovik.storefront.viewmodels.ItemSelectionViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.ItemSelectionViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the binding clear the row's listener
            // instead of attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends row clicks to onClickItem together with the clicked view.
            this.value.onClickItem(arg0);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.ItemSelectionViewModel viewModel = mViewModel;



        // Reads mViewModel once into a local, so the null check and the call use the same instance
        // even if setViewModel runs in between; the checked state and sourceId are not passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDoubleToppingSwitchClick();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // These source ids match the constructor: 1 is left, 2 is right and 3 is whole; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.ItemSelectionViewModel viewModel = mViewModel;


                // The same local-copy null check as in the checked callback, so a click that
                // arrives with no view model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickLeft();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.ItemSelectionViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickRight();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.ItemSelectionViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickWhole();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.doubleToppingsExtraStyleResId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
