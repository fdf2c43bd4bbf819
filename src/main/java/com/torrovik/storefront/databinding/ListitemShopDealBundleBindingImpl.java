/*
 * Keeps the views of a deal-bundle list item in step with an ItemShopDealBundleViewModel and its
 * five LiveData fields. setViewModel and the LiveData change handlers set bits in mDirtyFlags
 * under the binding's lock and ask for a rebind. executeBindings later takes and clears those
 * bits, re-reads only the LiveData whose own bit, the view-model bit or the full-refresh bit is
 * set, moves its observers to them, and writes the values into the name, description, discount and
 * root views. The root layout's click listener is built with this binding as its target, and
 * _internalCallbackOnClick calls onClick on whichever view model is set at that moment.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

/**
 * Implements OnClickListener.Listener so that clickCallback can be built with this binding as its
 * target.
 */
public class ListitemShopDealBundleBindingImpl extends ListitemShopDealBundleBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null and are passed unchanged to mapBindings in the constructor, so every
     * view comes from the tagged bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Taken from bindings[3] in the constructor; unlike textName and textDescription it is not
     * passed to the superclass constructor.
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView discountAmountView;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    /**
     * mapBindings walks root and fills an array of 4 views by binding index, which the private
     * constructor then unpacks.
     */
    public ListitemShopDealBundleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemShopDealBundleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, ids 0 to 4, matching the
        // cases in onFieldChange and the first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the markers mapBindings used to find the views, so they carry
        // no leftover tag.
        this.rootLayout.setTag(null);
        this.discountAmountView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.discountAmountView.setTag(null);
        this.textDescription.setTag(null);
        this.textName.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding call on that
        // view finds it.
        setRootTag(root);
        // listeners
        clickCallback = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Must come last, after the views and clickCallback exist, because the first
        // executeBindings pass attaches clickCallback and reads every field.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, yet every section mask in executeBindings includes it, so a full pass
     * re-reads all five LiveData and is the only case that attaches clickCallback. Example: 0x40 &
     * 0x61 = 0x40, which is non-zero, so the description section runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears all of them at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 10 and hands the value to setViewModel; a non-null value of another
     * type makes the cast throw ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.deals.ItemShopDealBundleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass then reads no LiveData, drops every observer, sets the texts
     * to null and hides the description. Bit 0x20 makes each field section re-run, but
     * clickCallback is not attached again, because that needs 0x40.
     */
    public void setViewModel(@androidx.annotation.Nullable com.torrovik.storefront.viewmodels.deals.ItemShopDealBundleViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and each slot goes to the
     * handler that casts the object to the LiveData type it was registered with. An unknown slot
     * returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescriptionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1, so the next pass re-reads description and resets its text while leaving
     * the other views alone; returning true asks for that pass. A fieldId other than 0 is ignored.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for discountAmount with bit 0x2, which the 0x62 checks in executeBindings pick
     * up.
     */
    private boolean onChangeViewModelDiscountAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched by the 0x64 checks, which re-read name and reset textName.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is matched by the 0x68 checks, which update only the root layout's content
     * description.
     */
    private boolean onChangeViewModelContentDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is matched by the 0x70 checks, which recompute the description's visibility.
     */
    private boolean onChangeViewModelDescriptionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes each value whose bit is set, then writes to the views
     * under the same masks, so a view is only touched when its value was just read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets a fresh bit
        // and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelDiscountAmountGet = null;
        int viewModelDescriptionVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelDescriptionVisibleSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelNameGet = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // in the meantime.
        com.torrovik.storefront.viewmodels.deals.ItemShopDealBundleViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDescriptionVisible = null;
        java.lang.String viewModelDescriptionVisibleViewVISIBLEViewGONEViewModelContentDescriptionGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContentDescription = null;
        java.lang.Boolean viewModelDescriptionVisibleGet = null;

        // 0x7f covers bits 0x1 through 0x40, each bit this class ever stores in mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a description change gives 0x1, and 0x1 & 0x61 = 0x1, so this section runs;
            // a name change gives 0x4, and 0x4 & 0x61 = 0, so it is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Moves slot 0's observer to the current LiveData, or removes it when that is
                    // null, so a replaced view model no longer drives this view.
                    updateLiveDataRegistration(0, viewModelDescription);


                    // With no view model or no LiveData the value stays null, which clears the
                    // text below.
                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGet = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountAmount
                        viewModelDiscountAmount = viewModel.getDiscountAmount();
                    }
                    updateLiveDataRegistration(1, viewModelDiscountAmount);


                    if (viewModelDiscountAmount != null) {
                        // read viewModel.discountAmount.getValue()
                        viewModelDiscountAmountGet = viewModelDiscountAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescription = viewModel.getContentDescription();
                    }
                    updateLiveDataRegistration(3, viewModelContentDescription);


                    // This local holds the value of the contentDescription LiveData and is used
                    // only for the root layout's content description.
                    if (viewModelContentDescription != null) {
                        // read viewModel.contentDescription.getValue()
                        viewModelDescriptionVisibleViewVISIBLEViewGONEViewModelContentDescriptionGet = viewModelContentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionVisible
                        viewModelDescriptionVisible = viewModel.getDescriptionVisible();
                    }
                    updateLiveDataRegistration(4, viewModelDescriptionVisible);


                    // A null Boolean, whether from no view model, no LiveData or no value yet,
                    // unboxes to false through safeUnbox, so the description becomes GONE.
                    if (viewModelDescriptionVisible != null) {
                        // read viewModel.descriptionVisible.getValue()
                        viewModelDescriptionVisibleGet = viewModelDescriptionVisible.getValue();
                    }


                    // read safeUnbox(viewModel.descriptionVisible.getValue())
                    viewModelDescriptionVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionVisibleGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelDescriptionVisibleSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.descriptionVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelDescriptionVisibleViewVISIBLEViewGONE = ((viewModelDescriptionVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // View.setContentDescription exists from API level 4, hence the check.
            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(viewModelDescriptionVisibleViewVISIBLEViewGONEViewModelContentDescriptionGet);
            }
        }
        // Only a full invalidation carries 0x40, so the listener is attached after construction
        // and not on view-model swaps; the view model is looked up at click time instead.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountAmountView, viewModelDiscountAmountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.textDescription.setVisibility(viewModelDescriptionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.deals.ItemShopDealBundleViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a click while no view model is set does nothing;
        // sourceId and the clicked view are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.discountAmount
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.contentDescription
        flag 4 (0x10L): viewModel.descriptionVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.descriptionVisible.getValue()? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.descriptionVisible.getValue()? View.VISIBLE : View.GONE
    flag mapping end*/
}
