/*
 * Keeps the views of a coupon deal list item in step with an ItemShopDealCouponViewModel and its
 * four LiveData fields. Changes from setViewModel or an observed LiveData set bits in mDirtyFlags
 * under the binding's lock and request a rebind. executeBindings then snapshots those bits,
 * re-reads only the affected LiveData through the view model's base type, moves its observers to
 * them, and applies the values to the name and description texts, the description's visibility and
 * the root's content description. The root layout's click listener targets this binding, and
 * _internalCallbackOnClick calls onClick on the view model set at click time.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

/**
 * Implements OnClickListener.Listener so that clickCallback can be built with this binding as its
 * target.
 */
public class ListitemShopDealCouponBindingImpl extends ListitemShopDealCouponBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null and are passed unchanged to mapBindings, so all three views come from
     * the tagged bindings array.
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
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    /**
     * mapBindings fills an array of 3 views by binding index: 0 is the root layout, 1 and 2 go to
     * the superclass.
     */
    public ListitemShopDealCouponBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemShopDealCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of LiveData slots, ids 0 to 3, matching onFieldChange and the
        // updateLiveDataRegistration calls; bindings[2] becomes textDescription and bindings[1]
        // becomes textName, in the superclass's parameter order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate the views.
        this.rootLayout.setTag(null);
        this.textDescription.setTag(null);
        this.textName.setTag(null);
        // Stores this binding on the root view so that a later bind on that view finds it.
        setRootTag(root);
        // listeners
        clickCallback = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Runs after clickCallback is created, because the first pass attaches it.
        invalidateAll();
    }

    /**
     * Sets only 0x20, which every section mask includes, so a full pass reads all four LiveData
     * and attaches clickCallback; no other bit attaches it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; executeBindings clears them at its start.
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
     * Only variable id 10 is accepted; a non-null value of another type makes the cast throw
     * ClassCastException, and other ids return false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.deals.ItemShopDealCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes every field section re-run on the next pass, but clickCallback is not
     * attached again. With null, the pass unregisters all observers, nulls the texts and hides the
     * description.
     */
    public void setViewModel(@androidx.annotation.Nullable com.torrovik.storefront.viewmodels.deals.ItemShopDealCouponViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Slot ids match those given to updateLiveDataRegistration; an unknown slot returns false, so
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContentDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescriptionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is matched by the 0x31 checks, so only the description text is refreshed; a fieldId
     * other than 0 returns false and changes nothing.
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
     * Bit 0x2 is matched by the 0x32 checks, which refresh only textName.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched by the 0x34 checks, which update only the root's content description.
     */
    private boolean onChangeViewModelContentDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is matched by the 0x38 checks, which recompute the description's visibility.
     */
    private boolean onChangeViewModelDescriptionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every needed value first, then writes to the views under the same masks, so a view
     * is updated only when its value was just read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change during the pass set a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelNameGet = null;
        int viewModelDescriptionVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelDescriptionVisibleSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        // Typed as BaseItemShopDealViewModel, which the coupon view model must be assignable to,
        // so the getters are called through the base type; one read keeps the pass on a single
        // view model.
        com.torrovik.storefront.viewmodels.deals.BaseItemShopDealViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDescriptionVisible = null;
        java.lang.String viewModelDescriptionVisibleViewVISIBLEViewGONEViewModelContentDescriptionGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContentDescription = null;
        java.lang.Boolean viewModelDescriptionVisibleGet = null;

        // 0x3f covers bits 0x1 through 0x20, each bit this class stores in mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setViewModel the bits are 0x10, and 0x10 & 0x31 = 0x10, so
            // description is re-read even though its own LiveData did not change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Moves slot 0's observer to the current LiveData or removes it when that is
                    // null, so an old view model stops updating this item.
                    updateLiveDataRegistration(0, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGet = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(1, viewModelName);


                    // Null view model, LiveData or value all leave the text null, which clears
                    // textName.
                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescription = viewModel.getContentDescription();
                    }
                    updateLiveDataRegistration(2, viewModelContentDescription);


                    // This local holds the contentDescription LiveData's value, used only for the
                    // root layout below.
                    if (viewModelContentDescription != null) {
                        // read viewModel.contentDescription.getValue()
                        viewModelDescriptionVisibleViewVISIBLEViewGONEViewModelContentDescriptionGet = viewModelContentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionVisible
                        viewModelDescriptionVisible = viewModel.getDescriptionVisible();
                    }
                    updateLiveDataRegistration(3, viewModelDescriptionVisible);


                    // A missing or null Boolean unboxes to false through safeUnbox, so the
                    // description is GONE.
                    if (viewModelDescriptionVisible != null) {
                        // read viewModel.descriptionVisible.getValue()
                        viewModelDescriptionVisibleGet = viewModelDescriptionVisible.getValue();
                    }


                    // read safeUnbox(viewModel.descriptionVisible.getValue())
                    viewModelDescriptionVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionVisibleGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelDescriptionVisibleSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.descriptionVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelDescriptionVisibleViewVISIBLEViewGONE = ((viewModelDescriptionVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // View.setContentDescription exists from API level 4, hence the check.
            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(viewModelDescriptionVisibleViewVISIBLEViewGONEViewModelContentDescriptionGet);
            }
        }
        // Only a full invalidation carries 0x20, so the listener is attached once after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.textDescription.setVisibility(viewModelDescriptionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.deals.ItemShopDealCouponViewModel viewModel = mViewModel;



        // The view model is read when the click happens, so a click while it is null does nothing;
        // sourceId and the view are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.contentDescription
        flag 3 (0x8L): viewModel.descriptionVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.descriptionVisible.getValue()? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.descriptionVisible.getValue()? View.VISIBLE : View.GONE
    flag mapping end*/
}
