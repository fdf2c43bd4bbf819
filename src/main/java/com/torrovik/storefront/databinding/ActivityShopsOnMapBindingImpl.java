/*
 * Binds a ShopsOnMapViewModel to the shops-on-map screen. Two image buttons get click listeners
 * that call the view model's close-map and close-locate-me handlers. The second button is shown
 * only while the location LiveData holds true, and a shop card shows the selected shop and is
 * hidden when there is none. Dirty bits guarded by the object lock record what changed:
 * setViewModel, invalidateAll and LiveData notifications set them, and executeBindings snapshots
 * them and updates only the affected views.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.widget.SingleShopCardView;

/**
 * Acts as the listener for both click callbacks, which identify their button by source id.
 */
public class ActivityShopsOnMapBindingImpl extends ActivityShopsOnMapBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone, so the bindings array holds only the four views in
        // slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * First button, wired to the close-map handler via callback id 1.
     */
    @NonNull
    private final ImageButton mboundView1;
    /**
     * Second button. It carries the close-locate-me handler, and its visibility also follows the
     * location LiveData.
     */
    @NonNull
    private final ImageButton mboundView2;
    /**
     * Shop card that receives the selected shop and is VISIBLE only when that shop is non-null.
     */
    @NonNull
    private final SingleShopCardView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    /**
     * The callback with source id 2 (mCallback58) goes on the second button and the one with id 1
     * on the first. The numeric suffixes do not match the ids, so go by the ids passed in the
     * constructor.
     */
    private final android.view.View.OnClickListener mCallback57;

    public ActivityShopsOnMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShopsOnMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: 0 for location enabled and 1 for the selected shop.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.SingleShopCardView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view once the captured views' tags are cleared.
        setRootTag(root);
        // listeners
        mCallback58 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass finds both callbacks ready to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, which lies in both the 0xd and 0xe masks. One full pass
                // therefore redoes the listeners, the button visibility and the shop card.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one accepted; any other id returns false with no state
        // change.
        if (12 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ShopsOnMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ShopsOnMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x4 & 0xd and 0x4 & 0xe are both nonzero, so both LiveData values are
            // re-read and re-registered. 0x4 & 0x8 is 0, so the click listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration calls in executeBindings. The casts expect
        // MutableLiveData, the types the view model getters return there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLocationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedShop((androidx.lifecycle.MutableLiveData<com.torrovik.remote.models.shop.discover.DiscoverShop>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLocationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLocationEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which lies in the 0xd mask alone, so just the second
        // button's visibility is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedShop(androidx.lifecycle.MutableLiveData<com.torrovik.remote.models.shop.discover.DiscoverShop> ViewModelSelectedShop, int fieldId) {
        // Bit 0x2 lies in the 0xe mask alone, so a new selected shop refreshes only the shop
        // card's content and visibility.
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
            // Copying and clearing under the lock means bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLocationEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelSelectedShopJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLocationEnabled = null;
        androidx.lifecycle.MutableLiveData<com.torrovik.remote.models.shop.discover.DiscoverShop> viewModelSelectedShop = null;
        com.torrovik.remote.models.shop.discover.DiscoverShop viewModelSelectedShopGetValue = null;
        boolean androidxDatabindingViewDataBinding0 = false;
        com.torrovik.storefront.viewmodels.ShopsOnMapViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLocationEnabledGetValue = null;
        int viewModelSelectedShopViewVISIBLEViewGONE = 0;

        // The same scheme as the past-orders binding: 0xd = 0x8|0x4|0x1 drives the location button
        // and 0xe = 0x8|0x4|0x2 drives the shop card.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLocationEnabled()
                        viewModelIsLocationEnabled = viewModel.isLocationEnabled();
                    }
                    // Re-registers slot 0 on each qualifying pass, so after a view model swap the
                    // new view model's LiveData is the one observed.
                    updateLiveDataRegistration(0, viewModelIsLocationEnabled);


                    // When the LiveData or its value is null, safeUnbox yields false, so the
                    // button ends GONE.
                    if (viewModelIsLocationEnabled != null) {
                        // read viewModel.isLocationEnabled().getValue()
                        viewModelIsLocationEnabledGetValue = viewModelIsLocationEnabled.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isLocationEnabled().getValue())
                    androidxDatabindingViewDataBinding0 = ViewDataBinding.safeUnbox(viewModelIsLocationEnabledGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBinding0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isLocationEnabled().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLocationEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBinding0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedShop()
                    viewModelSelectedShop = viewModel.getSelectedShop();
                }
                // Re-registers slot 1 so that selected-shop notifications come from the current
                // view model.
                updateLiveDataRegistration(1, viewModelSelectedShop);


                // Visibility here is based on whether the shop value is null, not on a Boolean.
                if (viewModelSelectedShop != null) {
                    // read viewModel.getSelectedShop().getValue()
                    viewModelSelectedShopGetValue = viewModelSelectedShop.getValue();
                }


                    // read (viewModel.getSelectedShop().getValue()) != (null)
                    viewModelSelectedShopJavaLangObjectNull = (viewModelSelectedShopGetValue) != (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSelectedShopJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (viewModel.getSelectedShop().getValue()) != (null) ? View.VISIBLE : View.GONE
                    viewModelSelectedShopViewVISIBLEViewGONE = ((viewModelSelectedShopJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full invalidation, that is, the first pass or a later
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback57);
            this.mboundView2.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: isLocationEnabled holds true, so bit 0x1 is set and the button becomes
            // VISIBLE. If it holds false or null, the button becomes GONE.
            this.mboundView2.setVisibility(viewModelIsLocationEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setShop runs before the visibility change and receives null when no shop is
            // selected; the card is then set to GONE on the next line.
            this.mboundView3.setShop(viewModelSelectedShopGetValue);
            this.mboundView3.setVisibility(viewModelSelectedShopViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the button: 1 is the first button and 2 is the second.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.ShopsOnMapViewModel viewModel = mViewModel;



                // Reads mViewModel once into a local. A click while no view model is bound does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCloseMap();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.ShopsOnMapViewModel viewModel = mViewModel;



                // Same null guard as case 1, so a click with no view model bound is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCloseLocateMe();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLocationEnabled
        flag 1 (0x2L): viewModel.selectedShop
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (viewModel.selectedShop.getValue()) != (null) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (viewModel.selectedShop.getValue()) != (null) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isLocationEnabled.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLocationEnabled.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
