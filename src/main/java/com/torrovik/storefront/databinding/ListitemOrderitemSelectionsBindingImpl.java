/*
 * Binds one order-item view model to a selections row of three text views under a root layout.
 * Setting the view model or a change notification sets a dirty bit and requests a rebind;
 * executeBindings then snapshots and clears the bits under the lock. It reads name, description,
 * special instructions and three visibility checks, then sets each text and shows it as VISIBLE or
 * GONE by its own check.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel;

public class ListitemOrderitemSelectionsBindingImpl extends ListitemOrderitemSelectionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id alone; all four slots come from views that carry bindings.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidation; the initial -1 makes the
     * first pass update every view.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ListitemOrderitemSelectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListitemOrderitemSelectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 become textName, textSpecialInstructions and textType, matching the
        // superclass's parameter order; slot 0 is the root.
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        this.textSpecialInstructions.setTag(null);
        this.textType.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because it satisfies the 0x3 test alone.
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
        // Only variable id 10 is accepted; other ids return false.
        if (10 == variableId) {
            setViewModel((ItemOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemOrderItemViewModel ViewModel) {
        // Moves the slot-0 change listener to the new view model, or drops it for null, so later
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemOrderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemOrderItemViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the row dirty; other ids return false and cause no rebind.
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
        // Taking and clearing the flags in one locked step keeps bits set during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults hold, so all three texts are cleared and set to
        // GONE.
        boolean viewModelShouldShowName = false;
        boolean viewModelHasSpecialInstructions = false;
        CharSequence viewModelName = null;
        int viewModelIsDescriptionVisibleViewVISIBLEViewGONE = 0;
        int viewModelShouldShowNameViewVISIBLEViewGONE = 0;
        CharSequence viewModelDescription = null;
        ItemOrderItemViewModel viewModel = mViewModel;
        CharSequence viewModelSpecialInstructionsDesc = null;
        boolean viewModelIsDescriptionVisible = false;
        int viewModelHasSpecialInstructionsViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a view model with shouldShowName true, hasSpecialInstructions false and
                // isDescriptionVisible true shows textName and textType and hides
                // textSpecialInstructions.
                if (viewModel != null) {
                    // read viewModel.isDescriptionVisible()
                    viewModelIsDescriptionVisible = viewModel.isDescriptionVisible();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.hasSpecialInstructions()
                    viewModelHasSpecialInstructions = viewModel.hasSpecialInstructions();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.shouldShowName()
                    viewModelShouldShowName = viewModel.shouldShowName();
                    // read viewModel.specialInstructionsDesc
                    viewModelSpecialInstructionsDesc = viewModel.getSpecialInstructionsDesc();
                }
            // read viewModel.isDescriptionVisible() ? View.VISIBLE : View.GONE
            viewModelIsDescriptionVisibleViewVISIBLEViewGONE = ((viewModelIsDescriptionVisible) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDescriptionVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read viewModel.hasSpecialInstructions() ? View.VISIBLE : View.GONE
            viewModelHasSpecialInstructionsViewVISIBLEViewGONE = ((viewModelHasSpecialInstructions) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasSpecialInstructions) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read viewModel.shouldShowName() ? View.VISIBLE : View.GONE
            viewModelShouldShowNameViewVISIBLEViewGONE = ((viewModelShouldShowName) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShouldShowName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Any of bits 0x1 or 0x2 updates all three texts and their visibility together.
        if ((dirtyFlags & 0x3L) != 0) {

            // textName shows the name and is visible only when shouldShowName is true.
            TextViewBindingAdapter.setText(this.textName, viewModelName);
            this.textName.setVisibility(viewModelShouldShowNameViewVISIBLEViewGONE);
            // textSpecialInstructions shows specialInstructionsDesc and is visible only when
            // hasSpecialInstructions is true.
            TextViewBindingAdapter.setText(this.textSpecialInstructions, viewModelSpecialInstructionsDesc);
            this.textSpecialInstructions.setVisibility(viewModelHasSpecialInstructionsViewVISIBLEViewGONE);
            // textType shows the view model's description and is visible only when
            // isDescriptionVisible is true.
            TextViewBindingAdapter.setText(this.textType, viewModelDescription);
            this.textType.setVisibility(viewModelIsDescriptionVisibleViewVISIBLEViewGONE);
        }
    }
}
