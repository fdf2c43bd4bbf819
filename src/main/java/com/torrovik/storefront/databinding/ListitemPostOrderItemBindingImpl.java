/*
 * Fills a post-order-item row from an ItemOrderItemViewModel. It sets the quantity, name, type
 * description, toppings, special instructions and cost texts, three visibilities and a click
 * listener on the root layout. setViewModel registers the model as an observable, stores it, sets
 * dirty bit 1 and requests a rebind, and a whole-model change that arrives through onFieldChange
 * sets the same bit. executeBindings later swaps mDirtyFlags to zero under the lock. When bit 1 or
 * the invalidateAll bit 2 is set, it reads each getter once and pushes the values to the views.
 * Clicks reach the view model through a reused OnClickListenerImpl.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel;

public class ListitemPostOrderItemBindingImpl extends ListitemPostOrderItemBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds = null;
    @NonNull

    private final LinearLayout mboundView0;
    @NonNull

    private final TextView mboundView1;
    @NonNull

    private final TextView mboundView6;
    /**
     * Created on the first bind with a non-null view model and reused after that, so a rebind only
     * changes which view model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the view model changed and bit 2 means invalidateAll was called. executeBindings
     * acts when either is set (mask 3).
     */
    private long mDirtyFlags;

    public ListitemPostOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the seven views of the layout into an array indexed by binding slot.
        // Nothing is looked up by id, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListitemPostOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is textName, 5 textSpecialInstructions, 4 textToppings and 3 textType, while
        // slots 0, 1 and 6 are held privately below. The 1 declares a single observed slot, slot
        // 0, for the view model.
        super(bindingComponent, root, 1, (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[3]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // The tags were needed only by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag((Object)null);
        this.textName.setTag((Object)null);
        this.textSpecialInstructions.setTag((Object)null);
        this.textToppings.setTag((Object)null);
        this.textType.setTag((Object)null);
        this.setRootTag(root);
        // Forces the first executeBindings to fill every view even before a view model is set.
        // With a null model it writes null texts, GONE visibilities and no click listener.
        this.invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, so a pending bit 1 is dropped, but bit 2 alone
     * still takes the full update path.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 24 is accepted and routed to setViewModel. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            this.setViewModel((ItemOrderItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ItemOrderItemViewModel ViewModel) {
        // Registering first moves the observer from the previous model to this one, so
        // notifications from the old model stop marking this row dirty.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells observers of this binding that property 24 changed, then schedules executeBindings
        // instead of running it now.
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModel((ItemOrderItemViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1 and triggers a rebind. A notification for any other property id
     * returns false and leaves the views as they are.
     */
    private boolean onChangeViewModel(ItemOrderItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The flags are read and cleared inside the lock, so changes that arrive while the views are
     * updated set fresh bits and schedule another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        long visibilityFlag;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CharSequence quantity = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        ItemOrderItemViewModel viewModel = this.mViewModel;
        int viewModelHasToppingsViewVISIBLEViewGONE = 0;
        boolean viewModelHasToppings = false;
        CharSequence viewModelGetDescription = null;
        boolean viewModelShouldShowDescription = false;
        CharSequence viewModelGetSpecialInstructionsDesc = null;
        CharSequence cost = null;
        boolean viewModelHasSpecialInstructions = false;
        CharSequence name = null;
        int viewModelShouldShowDescriptionViewVISIBLEViewGONE = 0;
        CharSequence viewModelGetToppingsDesc = null;
        int viewModelHasSpecialInstructionsViewVISIBLEViewGONE = 0;
        // Bit 1 or bit 2 selects the update path. For example, after invalidateAll the flags are
        // 2, and 2 & 3 is nonzero, so every view is written.
        long dirtyFlags2 = dirtyFlags & 3L;
        if (dirtyFlags2 != 0L) {
            // With a null view model every local keeps its default: null texts, false booleans and
            // a null listener.
            if (viewModel != null) {
                OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener2 = this.mViewModelOnClickAndroidViewViewOnClickListener;
                if (viewModelOnClickAndroidViewViewOnClickListener2 == null) {
                    viewModelOnClickAndroidViewViewOnClickListener2 = new OnClickListenerImpl();
                    this.mViewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener2;
                    viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener2;
                } else {
                    viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener2;
                }

                // setValue points the shared listener at the current model and returns the
                // listener itself.
                viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelShouldShowDescription = viewModel.shouldShowDescription();
                viewModelGetDescription = viewModel.getDescription();
                viewModelGetToppingsDesc = viewModel.getToppingsDesc();
                quantity = viewModel.getQuantity();
                viewModelHasToppings = viewModel.hasToppings();
                viewModelHasSpecialInstructions = viewModel.hasSpecialInstructions();
                name = viewModel.getName();
                cost = viewModel.getCost();
                viewModelGetSpecialInstructionsDesc = viewModel.getSpecialInstructionsDesc();
            }

            if (dirtyFlags2 != 0L) {
                if (viewModelShouldShowDescription) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (viewModelHasToppings) {
                    visibilityFlag = 32L;
                } else {
                    visibilityFlag = 16L;
                }

                dirtyFlags |= visibilityFlag;
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (viewModelHasSpecialInstructions) {
                    visibilityFlag = 128L;
                } else {
                    visibilityFlag = 64L;
                }

                dirtyFlags |= visibilityFlag;
            }

            // For example, hasToppings false gives View.GONE and hides textToppings.
            viewModelShouldShowDescriptionViewVISIBLEViewGONE = viewModelShouldShowDescription ? View.VISIBLE : View.GONE;
            viewModelHasToppingsViewVISIBLEViewGONE = viewModelHasToppings ? View.VISIBLE : View.GONE;
            viewModelHasSpecialInstructionsViewVISIBLEViewGONE = viewModelHasSpecialInstructions ? View.VISIBLE : View.GONE;
        }

        // No per-field flags narrow this block, so a change to any one getter still re-sets all
        // ten view properties.
        if ((dirtyFlags & 3L) != 0L) {
            // mboundView0 is the row's root layout, so a tap on the row goes to the view model's
            // onClick.
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // mboundView1 shows the quantity and mboundView6 shows the cost, and neither has a
            // public field.
            TextViewBindingAdapter.setText(this.mboundView1, quantity);
            TextViewBindingAdapter.setText(this.mboundView6, cost);
            TextViewBindingAdapter.setText(this.textName, name);
            TextViewBindingAdapter.setText(this.textSpecialInstructions, viewModelGetSpecialInstructionsDesc);
            this.textSpecialInstructions.setVisibility(viewModelHasSpecialInstructionsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textToppings, viewModelGetToppingsDesc);
            this.textToppings.setVisibility(viewModelHasToppingsViewVISIBLEViewGONE);
            this.textType.setVisibility(viewModelShouldShowDescriptionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textType, viewModelGetDescription);
        }

    }

    /**
     * Forwards clicks to the ItemOrderItemViewModel it was last given. The binding attaches it
     * only while that model is non-null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ItemOrderItemViewModel value;

        public OnClickListenerImpl() {
        }

        public OnClickListenerImpl setValue(ItemOrderItemViewModel value) {
            this.value = value;
            // Returning null for a null value makes the caller install no listener at all, rather
            // than one with no model to call.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
